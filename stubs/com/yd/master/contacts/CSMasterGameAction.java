package com.yd.master.contacts;

/** Stand-in for the master SDK's role events. */
public enum CSMasterGameAction {
    ENTER_SERVER
}
