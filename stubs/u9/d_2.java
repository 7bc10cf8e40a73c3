// Stand-in for Firebase's app handle (FirebaseApp); app.DefaultApp is the default one.
package u9;

public class d_2 {
}
