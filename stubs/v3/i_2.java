// Stand-in for Glide's CenterInside transformation: the ImageView's own CENTER_INSIDE scale type does it when drawn.
package v3;

public class i_2 {
}
