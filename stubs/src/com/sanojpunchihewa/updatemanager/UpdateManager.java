// Stand-in for InAppUpdater's UpdateManager (com.github.SanojPunchihewa:InAppUpdater, not served): the
// app only implements its listener interface, and calls nothing on it.
package com.sanojpunchihewa.updatemanager;

public final class UpdateManager {

    private UpdateManager() {
    }

    public interface UpdateInfoListener {
    }
}
