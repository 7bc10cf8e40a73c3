// Stand-in for Firebase's app handle (FirebaseApp); app.DefaultApp is the default one.
package com.google.firebase;

public class FirebaseApp {
}
