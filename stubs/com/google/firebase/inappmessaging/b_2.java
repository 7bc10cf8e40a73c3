// Stand-in for in-app messaging's logged dismiss type.
package com.google.firebase.inappmessaging;

public enum b_2 { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }
