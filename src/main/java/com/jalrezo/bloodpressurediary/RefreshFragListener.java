/*
 * Callback RecordsAdapter fires after deleting a record, so the list can be reloaded.
 */
package com.jalrezo.bloodpressurediary;

public interface RefreshFragListener {

    void RefreshList();

}
