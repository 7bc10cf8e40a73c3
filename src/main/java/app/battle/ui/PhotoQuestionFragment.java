/*
 * Shows one photo question: a text prompt, a rearranged text and an image loaded from a URI, with
 * an upper-case-only answer field and a next button handled by NavigationClickListener. On a first
 * start, onCreate takes userId from the hosting activity, and onCreateView queries Firestore for
 * that document in "photo_questions", handing this fragment to TaskDispatcher. onSaveInstanceState
 * stores the answer strings, the texts and the photo URI, and sets "isRestarted" to true. On
 * recreation, onCreate reads these back and onCreateView calls showQuestion directly instead of
 * querying again. showQuestion chooses image options from the ImageView's scale type and a display
 * target from the request's transcode class, then starts the load.
 */
package app.battle.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.callbacks.TaskDispatcher;

import com.google.firebase.firestore.FirebaseFirestore;
import com.region_battle.battle_gr.PhotoQuestionActivity;
import com.region_battle.battle_gr.R;

import d8.i_2;
import d8.k_2;
import d8.r_2;

import java.util.Objects;

public class PhotoQuestionFragment extends Fragment {

    //Firebase database reference
    public FirebaseFirestore firestore;

    /**
     * Key of the question document read from "photo_questions". It comes from
     * activity.getUsername() on a first start and from the saved "currentQuestionId" entry on a
     * restore.
     */
    public String userId;

    /**
     * True only when state was restored from a bundle; onCreateView then redraws the saved strings
     * instead of repeating the Firestore query.
     */
    public boolean restarted=false;

    public SessionState activity;
    public Bundle extras;
    /**
     * correct and selected round-trip through onSaveInstanceState and onCreate under keys with the
     * same names.
     */
    public String correct;
    public String selected;

    public TextView textQuestion;
    /**
     * textQ, rearrangedQ and photoUri are saved and restored under "question", "rearranged" and
     * "photoUri"; on a restart they are passed straight to showQuestion.
     */
    public String textQ;
    public TextView rearrangedQuestion;
    public String rearrangedQ;
    public ImageView photoQuestion;
    public String photoUri;
    public EditText blank;

    @Override
    public void onActivityCreated(Bundle savedState) {
        W = true;

        // activity is only reassigned here during a restore, cast to PhotoQuestionActivity.
        if (savedState != null) {
            activity = (PhotoQuestionActivity) j();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        firestore=FirebaseFirestore.b();

        extras = new Bundle();

        // A null bundle means a first start, so activity must already be set because getUsername()
        // is called on it. Otherwise each field is read back from the keys onSaveInstanceState
        // wrote; a missing key gives a null string, or false for isRestarted.
        if (savedInstanceState == null) {
            // First incarnation of this activity.
            userId = activity.getUsername();
            restarted = false;
        } else {
            // Reincarnated activity.
            userId = savedInstanceState.getString("currentQuestionId");
            correct=savedInstanceState.getString("correct");
            selected=savedInstanceState.getString("selected");
            textQ=savedInstanceState.getString("question");
            rearrangedQ=savedInstanceState.getString("rearranged");
            photoUri=savedInstanceState.getString("photoUri");
            restarted = savedInstanceState.getBoolean("isRestarted");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_photo_question, container, false);
        photoQuestion=view.findViewById(R.id.PQ_image_frame);
        textQuestion=view.findViewById(R.id.PQ_question);
        rearrangedQuestion=view.findViewById(R.id.PQ_rearranged);
        blank=view.findViewById(R.id.PQ_editText);
        /**
         * Filter the typed text to display only UPPER case letters
         */
        blank.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        //The next button
        Button next=view.findViewById(R.id.PQ_button);

        // restarted picks the source: false fetches the document from Firestore, and true reuses
        // the restored strings without any network call.
        if(!restarted) {

            // Loads the question for userId from "photo_questions". TaskDispatcher receives
            // this fragment to fill in the views when the result arrives.
            i_2 query = RankingQueries.fetchDocument(firestore,
                    "photo_questions", userId);

            ((r_2) query).d(k_2.a, new TaskDispatcher(this));
        } else{
            showQuestion(textQ, rearrangedQ, photoUri);
        }

        // NavigationClickListener receives this fragment, so the next button's handling can reach
        // the fragment's fields.
        next.setOnClickListener(new NavigationClickListener(this));


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads, or a restore will bring back nulls.
        outState.putString("currentQuestionId", userId);
        outState.putString("selected", selected);
        outState.putString("correct", correct);
        outState.putBoolean("isGameOver", activity.isSignedIn());
        outState.putString("question", textQ);
        outState.putString("rearranged", rearrangedQ);
        outState.putString("photoUri", photoUri);
        // Always written as true, so any recreation from this bundle skips the Firestore fetch in
        // onCreateView.
        outState.putBoolean("isRestarted", true);
    }

    /**
     * Builds an AlertDialog from the errorTitle and errorMessage1 strings and the closeButton
     * label, passing null as that button's listener.
     */
    public final void onLoadFailed(){
        AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(j());
        alertDialogBuilder1.d(R.string.errorTitle);
        alertDialogBuilder1.b(R.string.errorMessage1);
        alertDialogBuilder1.c(R.string.closeButton, null);
        alertDialogBuilder1.e();
    }

    /**
     * Show the question text and/or picture, depending on the question type.
     */
    public final void showQuestion(String question, String rearranged, String photo) {
        textQuestion.setText(question);
        rearrangedQuestion.setText(rearranged);

        // The request is built against the application context rather than the fragment's, and is
        // created with Drawable.class as its resource type.
        i3.g_2 requestManager = i3.b_2.d(j().getApplicationContext());
        Objects.requireNonNull(requestManager);
        i3.f_2 requestBuilder = new i3.f_2<>(requestManager.t, requestManager, Drawable.class, requestManager.u);

        requestBuilder.Y = photo;
        requestBuilder.a0 = true;
        i4.j_2.a();
        Objects.requireNonNull(photoQuestion, "Argument must not be null");
        e4.a_2 options;

        // Options follow the ImageView's scale type only when the builder's checks pass and a
        // scale type is set; otherwise the builder itself serves as the options.
        if (!e4.a_2.e(requestBuilder.t, 2048) && requestBuilder.G && photoQuestion.getScaleType() != null) {
            switch (photoQuestion.getScaleType()) {
                // CENTER_INSIDE and FIT_XY share the same arguments, and the three FIT_* cases
                // share another pair. Of the cases that build new options, all except CENTER_CROP
                // set R to true.
                case CENTER_CROP:
                    options = requestBuilder.b_5().g(v3.k_2.c,
                            new v3.h_2());
                    break;
                case CENTER_INSIDE:
                    options = requestBuilder.b_5().g(v3.k_2.b,
                            new v3.i_2());
                    options.R = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.b_5().g(v3.k_2.a,
                            new v3.p_2());
                    options.R = true;
                    break;
                case FIT_XY:
                    options = requestBuilder.b_5().g(v3.k_2.b,
                            new v3.i_2());
                    options.R = true;
                    break;
                // CENTER, MATRIX and any scale type not listed keep the builder unchanged.
                case CENTER:
                case MATRIX:
                default:
                    // Do nothing.
                    options = requestBuilder;
                    break;
            }
        } else {
            options = requestBuilder;
        }
        i3.d_2 glideContext = requestBuilder.W;
        Class transcodeClass = requestBuilder.V;
        Objects.requireNonNull(glideContext.c);
        f4.e_2 target;
        // The target type follows the transcode class: Bitmap gets one kind of target and any
        // Drawable subtype another. Any other class throws IllegalArgumentException before a
        // request is made.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new f4.b_2(photoQuestion);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class)" +
                        ".transcode(ResourceTranscoder)");
            }
            target = new f4.d_2(photoQuestion);
        }
        requestBuilder.t(target, null, options,
                i4.e_2.a);
    }


}
