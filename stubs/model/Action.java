// Stand-in for in-app messaging's action: the URL it opens.
package model;

public class Action {
    public final String url;

    public Action(String url) {
        this.url = url;
    }
}
