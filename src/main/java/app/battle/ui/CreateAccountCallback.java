/*
 * Handles the outcome of the account-creation request that CreateAccountClickListener starts once
 * the form has passed its checks. When q() on the task is true and the fragment has a user in
 * auth.f, it writes a profile document keyed by that user's uid. It then fetches a document from
 * the usernames collection and hands the result to an EventTask carrying the username and region.
 * A missing user shows the fragment's error dialog instead, and a failed task rethrows its
 * exception to pick a toast by type before logging it.
 */
package app.battle.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;

import java.util.HashMap;
import java.util.Objects;

import transport.backend.EventTask;

/**
 * Completion listener for creating a user with email and password. On
 * success it stores the user's profile in the "users" collection, otherwise
 * it shows an error message.
 */
public final class CreateAccountCallback implements d8.d_2 {

    /**
     * These are the form values captured at click time; password holds the decimal
     * String.hashCode() text from CreateAccountClickListener, not the typed characters.
     */
    public final CreateAccountFragment fragment;
    public final String username;
    public final String email;
    public final String password;
    public final String region;
    public final String yearOfBirth;

    public CreateAccountCallback(CreateAccountFragment fragment, String username, String email, String password, String region, String yearOfBirth) {
        this.fragment = fragment;
        this.username = username;
        this.email = email;
        this.password = password;
        this.region = region;
        this.yearOfBirth = yearOfBirth;
    }

    @Override
    public void i(d8.i_2 task) {
        /*Firebase auth create user with email - Start.*/
        Objects.requireNonNull(fragment);
        if (task.q()) {
            //On success create user map and update on firebase.
            Log.d("CreateAccountFragment", "createUserWithEmail:success");
            FirebaseUser currentUser = fragment.auth.f;
            if (currentUser != null) {
                String uid = currentUser.O();

                CollectionReference reference = fragment.firestore.a("users");
                // Statistics start at 0, the token as an empty string, AdFree as false and rewards
                // as an empty map, so every key exists from the first write.
                HashMap<String, Object> user = new HashMap<>();
                user.put("username", username);
                user.put("email", email);
                user.put("password", password);
                user.put("region", region);
                user.put("YOB", yearOfBirth);
                user.put("points", 0);
                user.put("gamesPlayed", 0);
                user.put("provider", "Password");
                user.put("difficultyRate", 0);
                user.put("correctRate", 0);
                user.put("correctTotal", 0);
                user.put("regionBest", 0);
                user.put("greeceBest", 0);
                user.put("greeceRate", 0);
                user.put("regionRate", 0);
                user.put("awayRate", 0);
                user.put("challenge_id", 0);
                user.put("FCMToken", "");
                user.put("AdFree", false);
                user.put("rewards", new HashMap<>());
                // The uid is the document id, so the profile shares its key with the auth user;
                // nothing waits for this write before the next query starts.
                reference.a(uid).b(user);


                d8.i_2 usernamesTask = RankingQueries.fetchDocument(fragment.firestore, "usernames", "Ελλάδας");
                ((d8.r_2) usernamesTask).d(d8.k_2.a, new EventTask(fragment, username, region));
            } else {
                fragment.showErrorDialog();
            }
        } else {
            //If sign in fails, display a message to the user.
            try {
                // Rethrowing lets the catch order choose the message. If l() returns null, throw
                // null raises NullPointerException, which the third handler catches. The specific
                // types must stay above Exception or the code will not compile.
                throw task.l();
            } catch (ba.e_2 e) {
                Toast.makeText(fragment.j(), "Παρακαλώ εισάγετε το mail σας στην σωστή μορφή.", Toast.LENGTH_SHORT).show();
            } catch (ba.i_2 e) {
                Toast.makeText(fragment.j(), "Αυτός ο λογαριασμός mail χρησιμοποιείται ήδ! Παρακαλώ προσπαθήστε ξανά!", Toast.LENGTH_SHORT).show();
            } catch (NullPointerException npe) {
                Toast.makeText(fragment.j(), "Η Αυθεντικοποίηση απέτυχε", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(fragment.j(), "Η αυθεντικοποίηση απέτυχε", Toast.LENGTH_SHORT).show();
            }
            // Runs after whichever toast was shown and logs the same exception again, with its
            // stack trace.
            Log.w("CreateAccountFragment", "createUserWithEmail:failure", task.l());
        }
        /*Firebase auth and creating user with email and password. - End.*/
    }
}
