// Stand-in for Glide's CenterCrop transformation: the ImageView's own CENTER_CROP scale type does it when drawn.
package v3;

public class h_2 {
}
