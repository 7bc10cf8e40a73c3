// Stand-in for in-app messaging's display callbacks: a_2 how a message was dismissed, b_2 why it failed to render.
package com.google.firebase.inappmessaging;

public interface e_2 {
    enum a_2 { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }

    enum b_2 { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }
}
