/*
 * Callback the pressure test fires from its results dialog button.
 */
package com.jalrezo.bloodpressurediary;

public interface PressureTestListener {

    void PressureReceived();

}
