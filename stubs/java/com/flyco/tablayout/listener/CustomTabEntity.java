// Stand-in for FlycoTabLayout's listener.CustomTabEntity (not served here): one tab of a CommonTabLayout, its title
// and its icons when selected and not.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
