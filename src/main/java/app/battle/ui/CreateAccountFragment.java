/*
 * Sets up the account-creation screen: onCreate fetches the FirebaseAuth and Firestore instances,
 * and onCreateView inflates the form, fills the region and birth-year spinners and hands every
 * input field with its explanation label to CreateAccountClickListener on the submit button.
 * addRankEntry and showErrorDialog are public helpers that write a zero entry for a username under
 * regions_rank and show a generic error alert.
 */
package app.battle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.region_battle.battle_gr.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CreateAccountFragment extends Fragment {
    /**
     * auth and firestore are filled in onCreate, which the fragment lifecycle runs before
     * onCreateView, so addRankEntry can rely on firestore once the view exists.
     */
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.b();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layoutView = inflater.inflate(R.layout.fragment_create_account, container, false);
        // The FragmentActivity from j() is what the submit listener receives as its last argument.
        FragmentActivity context = j();

        Spinner regionsSpinner = layoutView.findViewById(R.id.regionsDropDown);
        Spinner ageSpinner = layoutView.findViewById(R.id.ageDropDown);
        EditText usernameEdit = layoutView.findViewById(R.id.insertUsernameEdittext);
        TextView usernameExplanation = layoutView.findViewById(R.id.usernameExplanationLabel);
        EditText emailEdit = layoutView.findViewById(R.id.emailEdittext);
        TextView emailExplanation = layoutView.findViewById(R.id.emailExplanationLabel);
        EditText passwordEdit = layoutView.findViewById(R.id.passwordEdittext);
        TextView passwordExplanation = layoutView.findViewById(R.id.passwordExplanationLabel);
        EditText passwordTwinEdit = layoutView.findViewById(R.id.repeatPasswordEdittext);
        TextView regionExplanation = layoutView.findViewById(R.id.regionExplanationLabel);
        TextView ageExplanation = layoutView.findViewById(R.id.yearOfBirthExplanation);
        Button submitButton = layoutView.findViewById(R.id.submitButton);

        // Region entries come straight from the regionsGR string array resource.
        final ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(j(),
                R.array.regionsGR, android.R.layout.simple_spinner_item);
        regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        regionsSpinner.setAdapter(regionAdapter);

        // Get current date and update the string array accordingly
        FragmentActivity context2 = j();
        // Index 0 holds the chooseLabel placeholder, so real years start at index 1.
        ArrayList<String> yearOfBirth = new ArrayList<>();
        String str1 = u().getText(R.string.chooseLabel).toString();
        yearOfBirth.add(str1);

        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // Years run from eight years before the current one down to 99 years before it, because
        // the bound year-100 is excluded; that gives 92 years, and with the placeholder the
        // spinner has 93 entries.
        for(int i=year-8;i>year-100;i--){
            yearOfBirth.add(Integer.toString(i));
        }

        final ArrayAdapter<String> ageAdapter = new ArrayAdapter<>(context2,
                android.R.layout.simple_spinner_item, yearOfBirth);
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(ageAdapter);

        // Take all the String inputs and create an account for a new user
        submitButton.setOnClickListener(new CreateAccountClickListener(this, usernameEdit, usernameExplanation, emailEdit, emailExplanation,
                passwordEdit, passwordExplanation, passwordTwinEdit, regionsSpinner, regionExplanation, ageSpinner,
                ageExplanation, context));

        // The view is returned with its adapters and submit listener already attached; the fields
        // are only read when submit is tapped.
        return layoutView;
    }

    /**
     * Each call sends a map with one key, the username, mapped to 0, to the document addressed by
     * regions_rank and the region, passing SetOptions.d with it.
     */
    public final void addRankEntry(String username, String region){
        DocumentReference rankDoc = firestore.a("regions_rank").a(region);
        Map<String, Integer> data = new HashMap<>();
        data.put(username, 0);
        rankDoc.c(data, SetOptions.d);
    }

    /**
     * Builds an alert from the errorTitle, errorMessage1 and closeButton resources, with no
     * listener passed alongside the close button.
     */
    public final void showErrorDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(j());
        dialogBuilder.d(R.string.errorTitle);
        dialogBuilder.b(R.string.errorMessage1);
        dialogBuilder.c(R.string.closeButton, null);
        dialogBuilder.e();
    }
}
