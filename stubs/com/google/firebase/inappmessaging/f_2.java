// Stand-in for in-app messaging's logged render error reason.
package com.google.firebase.inappmessaging;

public enum f_2 { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }
