// Stand-in for Glide's FitCenter transformation: the ImageView's own FIT_CENTER scale type does it when drawn.
package v3;

public class p_2 {
}
