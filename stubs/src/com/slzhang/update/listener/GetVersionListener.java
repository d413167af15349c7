// Stands in for com.slzhang.update.listener.GetVersionListener (the app's update library, not served):
// the answer of a version check.
package com.slzhang.update.listener;

public interface GetVersionListener {
    void renewable(String version_name, int new_version, boolean is_force_update, String down_url, String update_info);

    void is_newwest();

    void fail(String message);
}
