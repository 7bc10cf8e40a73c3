/*
 * Shows one quiz question with four answers, handles the chosen answer and carries its state
 * across recreation through the saved-state Bundle. On a first start, onCreate takes the question
 * id from navigator.getUsername(). onCreateView then fetches that document from the questions
 * collection, and FirestoreResultCallback fills the fields, calls showQuestion and calls saveUser.
 * After recreation, onCreate restores every field and onCreateView redraws from them without
 * fetching. onViewStateRestored then replays the earlier choice with performClick. checkAnswer
 * colors the answer views, shows a toast, plays a sound and records the outcome in resultBundle,
 * and scheduleNextQuestion posts NextQuestionRunnable after a delay.
 */
package app.battle.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.region_battle.battle_gr.QuestionActivity;

import d8.i_2;
import d8.k_2;
import d8.r_2;
import runnables.NextQuestionRunnable;

/**
 * Its fields are public because FirestoreResultCallback writes the fetched question straight into
 * them.
 */
public class QuestionFragment extends Fragment {

    // Views for the four possible answers
    public TextView answerAView, answerBView, answerCView, answerDView;
    // String for question and the four possible answers
    public String question, answerAText, answerBText, answerCText, answerDText;
    // Correct answer of current question and the selected one
    public String correctAnswer, selectedAnswer;
    // Current question
    public String currentQuestionId;

    // bundle holding the answer data of this question
    public Bundle resultBundle;

    // Required for working with Firebase Firestore
    public FirebaseFirestore firestore;

    /**
     * Assigned in onCreateView and written only through showQuestion.
     */
    public TextView questionView;
    // Pointer to Activity
    public SessionState navigator;

    // This flag will help us to detect if user rotates the device
    public boolean isRestarted = false;

    /**
     * Restored from the saved Bundle. When it is true, onCreateView neither fetches nor redraws,
     * but it still attaches the answer listeners.
     */
    public boolean isGameOver = false;
    /**
     * Both come from the fetched document or the saved Bundle and are passed to saveUser.
     * difficulty must be numeric text for scheduleNextQuestion.
     */
    public String difficulty, region;
    /**
     * Only set from the saved Bundle here. It gates the replay in onViewStateRestored and is
     * copied into resultBundle.
     */
    public int questionNumber;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        W = true;
        // After recreation, reattach to the activity and save the current state
        if (savedInstanceState != null) {
            // After recreation, navigator is taken from the host, so the host must be a
            // QuestionActivity or this cast throws.
            navigator = (QuestionActivity) j();
            navigator.saveUser(region, difficulty, true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get access to database
        firestore = FirebaseFirestore.b();
        // A fresh, empty resultBundle is created on every onCreate and is not saved in
        // onSaveInstanceState, so its contents do not survive recreation.
        resultBundle = new Bundle();
        // Getting question ID from Activity
        if (savedInstanceState == null) {
            // We are at the beginning of quiz
            currentQuestionId = navigator.getUsername();
            isRestarted = false;
        } else {    // Restoring the state after recreation
            // Each key matches one written in onSaveInstanceState. A missing key gives null for
            // strings and 0 or false for the int and booleans.
            currentQuestionId = savedInstanceState.getString("currentQuestionId");
            questionNumber = savedInstanceState.getInt("questionNumber");
            correctAnswer = savedInstanceState.getString("correct");
            selectedAnswer = savedInstanceState.getString("selected");
            difficulty = savedInstanceState.getString("difficulty");
            question = savedInstanceState.getString("question");
            answerAText = savedInstanceState.getString("answerA");
            answerBText = savedInstanceState.getString("answerB");
            answerCText = savedInstanceState.getString("answerC");
            answerDText = savedInstanceState.getString("answerD");
            region = savedInstanceState.getString("region");
            isRestarted = savedInstanceState.getBoolean("isRestarted");
            isGameOver = savedInstanceState.getBoolean("isGameOver");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate the layout for this fragment, and reference its views
        View view = inflater.inflate(com.region_battle.battle_gr.R.layout.fragment_question, container, false);
        questionView = view.findViewById(com.region_battle.battle_gr.R.id.QuestionFrame);
        answerAView = view.findViewById(com.region_battle.battle_gr.R.id.AnswerA);
        answerBView = view.findViewById(com.region_battle.battle_gr.R.id.AnswerB);
        answerCView = view.findViewById(com.region_battle.battle_gr.R.id.AnswerC);
        answerDView = view.findViewById(com.region_battle.battle_gr.R.id.AnswerD);
        // In case game isn't over, show questions by fetching data from Firestore
        if (!isGameOver) {
            // Device was not rotated nor activity was recreated for some reason
            if (!isRestarted || question == null) {
                // Fetching data from Firestore
                final String path = "questions";
                // The collection is "questions" and the document id is currentQuestionId; the
                // result is delivered to FirestoreResultCallback with type 0.
                i_2 task =
                        RankingQueries.fetchDocument(firestore, path, currentQuestionId);
                ((r_2) task).d(k_2.a, new FirestoreResultCallback(QuestionFragment.this));
            } else { // This is the case where activity was recreated, or user rotated the device
                // We don't need show questions, only need fill the necessary views
                showQuestion(question, answerAText, answerBText, answerCText, answerDText);
            }
        }
        // The indexes 0 to 3 pair with answer views A to D. These listeners are what performClick
        // runs in onViewStateRestored.
        answerAView.setOnClickListener(new AnswerClickListener(QuestionFragment.this, 0));
        answerBView.setOnClickListener(new AnswerClickListener(QuestionFragment.this, 1));
        answerCView.setOnClickListener(new AnswerClickListener(QuestionFragment.this, 2));
        answerDView.setOnClickListener(new AnswerClickListener(QuestionFragment.this, 3));

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every key saved here is read back in onCreate under the same name.
        outState.putString("currentQuestionId", currentQuestionId);
        outState.putString("selected", selectedAnswer);
        outState.putString("correct", correctAnswer);
        outState.putInt("questionNumber", questionNumber);
        outState.putString("difficulty", difficulty);
        // The isGameOver key is saved from navigator.isSignedIn(), not from the isGameOver field.
        outState.putBoolean("isGameOver", navigator.isSignedIn());
        outState.putString("question", question);
        outState.putString("answerA", answerAText);
        outState.putString("answerB", answerBText);
        outState.putString("answerC", answerCText);
        outState.putString("answerD", answerDText);
        // Always true, so the next onCreate restores isRestarted as true and onCreateView redraws
        // from the saved strings when question is not null.
        outState.putBoolean("isRestarted", true);
        outState.putString("region", region);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        W = true;
        // Replay the answer that was selected before recreation
        if (savedInstanceState != null && questionNumber < 12) {
            // Both strings must be present, so a question that was never answered is not replayed.
            // A value other than A to D matches no case and clicks nothing.
            if (selectedAnswer != null && correctAnswer != null) {
                switch (selectedAnswer) {
                    case "A":
                        answerAView.performClick();
                        break;
                    case "B":
                        answerBView.performClick();
                        break;
                    case "C":
                        answerCView.performClick();
                        break;
                    case "D":
                        answerDView.performClick();
                        break;
                }
            }
        }
    }

    // Preparing data for next question
    public final void scheduleNextQuestion() {
        // Fills resultBundle whether or not the next question is posted.
        resultBundle.putInt("currentQuestion", questionNumber);
        // A difficulty that is not an integer makes parseInt throw NumberFormatException before
        // anything is posted.
        resultBundle.putInt("difficulty", Integer.parseInt(difficulty));
        // Without a navigator nothing is posted, but resultBundle still holds the values above.
        if (navigator != null) {
            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            Runnable runnable = new NextQuestionRunnable(QuestionFragment.this);
            // Move on after 1.7 seconds
            handler.postDelayed(runnable, 1700);
        }
    }

    /**
     * Expects a letter from A to D. correctAnswer must be non-null, because equals is called on
     * it.
     */
    public final void checkAnswer(String selectAnswer) {
        // We start the process of working out if the selected is correct answer
        // OR false ; in doing so we set a string which will be correct or false
        navigator.clearSession();
        // Check if selected answer is the same with the correct
        if (correctAnswer.equals(selectAnswer)) {
            // The "answer" key holds either "correct" or "false" for the runnable that moves to
            // the next question.
            resultBundle.putString("answer", "correct");
            switch (selectAnswer) {
                case "A":
                    answerAView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                    //Show toast message that the answer is correct
                    Toast.makeText(j(),
                            z(com.region_battle.battle_gr.R.string.correct_answer), Toast.LENGTH_SHORT).show();
                    //Play sound if answer is correct
                    playSound(com.region_battle.battle_gr.R.raw.correct_sound1);
                    break;
                case "B":
                    answerBView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                    Toast.makeText(j(),
                            z(com.region_battle.battle_gr.R.string.correct_answer), Toast.LENGTH_SHORT).show();
                    playSound(com.region_battle.battle_gr.R.raw.correct_sound1);
                    break;
                case "C":
                    answerCView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                    Toast.makeText(j(),
                            z(com.region_battle.battle_gr.R.string.correct_answer), Toast.LENGTH_SHORT).show();
                    playSound(com.region_battle.battle_gr.R.raw.correct_sound1);
                    break;
                case "D":
                    answerDView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                    Toast.makeText(j(),
                            z(com.region_battle.battle_gr.R.string.correct_answer), Toast.LENGTH_SHORT).show();
                    playSound(com.region_battle.battle_gr.R.raw.correct_sound1);
                    break;
            }
        } else {
            // In a wrong answer the chosen view gets the false border, and the inner switch then
            // marks the right one. For example, choosing B when correctAnswer is D leaves B with
            // the false border and gives D the correct border.
            resultBundle.putString("answer", "false");
            switch (selectAnswer) {
                case "A":
                    answerAView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_false);
                    //Show toast message that the answer is false
                    Toast.makeText(j(), z(com.region_battle.battle_gr.R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                    //Play sound if answer is false
                    playSound(com.region_battle.battle_gr.R.raw.incorrect_sound);
                    //show user the correct answer, change the background color

                    switch (correctAnswer) {
                        // A correctAnswer outside A to D marks no view, so only the wrong choice
                        // is highlighted.
                        case "A":
                            answerAView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "B":
                            answerBView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "C":
                            answerCView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "D":
                            answerDView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                    }
                    break;
                case "B":
                    answerBView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_false);
                    Toast.makeText(j(),
                            z(com.region_battle.battle_gr.R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                    playSound(com.region_battle.battle_gr.R.raw.incorrect_sound);

                    switch (correctAnswer) {
                        case "A":
                            answerAView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "B":
                            answerBView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "C":
                            answerCView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "D":
                            answerDView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                    }
                    break;
                case "C":
                    answerCView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_false);
                    Toast.makeText(j(),
                            z(com.region_battle.battle_gr.R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                    playSound(com.region_battle.battle_gr.R.raw.incorrect_sound);

                    switch (correctAnswer) {
                        case "A":
                            answerAView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "B":
                            answerBView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "C":
                            answerCView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "D":
                            answerDView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                    }
                    break;
                case "D":
                    answerDView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_false);
                    Toast.makeText(j(),
                            z(com.region_battle.battle_gr.R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                    playSound(com.region_battle.battle_gr.R.raw.incorrect_sound);

                    switch (correctAnswer) {
                        case "A":
                            answerAView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "B":
                            answerBView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "C":
                            answerCView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                        case "D":
                            answerDView.setBackgroundResource(com.region_battle.battle_gr.R.drawable.border_textview_correct);
                            break;
                    }
                    break;
            }
        }
    }

    // Plays an answer sound; the player is released once the sound has played
    public final void playSound(int soundId) {
        // Each call builds its own player, so sounds played close together each hold a separate
        // player until they finish.
        MediaPlayer player = MediaPlayer.create(j(), soundId);
        // Releasing in the completion listener frees the player once playback ends, with no
        // further calls needed.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    // This method sets the buttons to not clickable and change the background color
    public final void disableAnswers() {
        // Clearing the listeners stops further answers. The following setBackground calls replace
        // the correct and false borders set by checkAnswer.
        answerAView.setOnClickListener(null);
        answerAView.setBackground(ResourcesCompat.a(u(), com.region_battle.battle_gr.R.drawable.border_textview2, null));
        answerBView.setOnClickListener(null);
        answerBView.setBackground(ResourcesCompat.a(u(),com.region_battle.battle_gr.R.drawable.border_textview2, null));
        answerCView.setOnClickListener(null);
        answerCView.setBackground(ResourcesCompat.a(u(),com.region_battle.battle_gr.R.drawable.border_textview2, null));
        answerDView.setOnClickListener(null);
        answerDView.setBackground(ResourcesCompat.a(u(),com.region_battle.battle_gr.R.drawable.border_textview2, null));
    }

    /**
     * Show dialog notifying user that an error has occurred.
     */
    public final void showErrorDialog() {
        // FirestoreResultCallback calls this whenever a question fetch fails or returns no
        // document.
        AlertDialog.Builder builder = new AlertDialog.Builder(j());
        builder.d(com.region_battle.battle_gr.R.string.errorTitle);
        builder.b(com.region_battle.battle_gr.R.string.errorMessage1);
        builder.c(com.region_battle.battle_gr.R.string.closeButton, null);
        builder.e();
    }

    /**
     * Set the question and possible answers to the view.
     */
    public final void showQuestion(String question, String answerAText, String answerBText,
                                String answerCText, String answerDText) {
        // Only sets text, so it relies on the views assigned in onCreateView. It is called by
        // FirestoreResultCallback after a fetch and by onCreateView after recreation.
        questionView.setText(question);
        answerAView.setText(answerAText);
        answerBView.setText(answerBText);
        answerCView.setText(answerCText);
        answerDView.setText(answerDText);
    }

}
