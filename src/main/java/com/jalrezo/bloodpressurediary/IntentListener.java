/*
 * Mainmenu implements this, ignores message and selects its readings tab.
 */
package com.jalrezo.bloodpressurediary;

/**
 * Told when a reading has been saved, so the readings list can be brought up.
 */
public interface IntentListener {

    void IntentReceived(String message);

}
