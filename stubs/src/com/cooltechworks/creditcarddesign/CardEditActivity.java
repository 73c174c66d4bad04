// Stand-in for CreditCardDesign's CardEditActivity (com.github.sharish:CreditCardView, not served): a
// screen with the four card fields (layout card_edit) that checks them and returns them as the
// extras card_holder_name, card_number, card_expiry (MM/YY) and card_cvv with RESULT_OK.
package com.cooltechworks.creditcarddesign;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.R;

import java.util.Calendar;

public class CardEditActivity extends AppCompatActivity {

    private static final String EXTRA_CARD_HOLDER_NAME = "card_holder_name";
    private static final String EXTRA_CARD_NUMBER = "card_number";
    private static final String EXTRA_CARD_EXPIRY = "card_expiry";
    private static final String EXTRA_CARD_CVV = "card_cvv";

    private EditText holderName;
    private EditText cardNumber;
    private EditText cardExpiry;
    private EditText cardCvv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain form of four fields replaces the library's screen with its drawn card preview,
        // and the layout, view ids and error texts come from this app's resources.
        setContentView(R.layout.card_edit);
        holderName = findViewById(R.id.edit_card_holder_name);
        cardNumber = findViewById(R.id.edit_card_number);
        cardExpiry = findViewById(R.id.edit_card_expiry);
        cardCvv = findViewById(R.id.edit_card_cvv);
        findViewById(R.id.button_card_done).setOnClickListener(v -> done());
    }

    private void done() {
        String name = holderName.getText().toString().trim();
        String number = cardNumber.getText().toString().replaceAll("[\\s-]", "");
        String expiry = cardExpiry.getText().toString().trim();
        String cvv = cardCvv.getText().toString().trim();

        if (name.isEmpty()) {
            showError(holderName, R.string.card_error_name);
        } else if (!isValidNumber(number)) {
            showError(cardNumber, R.string.card_error_number);
        } else if (!isValidExpiry(expiry)) {
            showError(cardExpiry, R.string.card_error_expiry);
        } else if (!cvv.matches("\\d{3,4}")) {
            showError(cardCvv, R.string.card_error_cvv);
        } else {
            Intent result = new Intent();
            result.putExtra(EXTRA_CARD_HOLDER_NAME, name);
            result.putExtra(EXTRA_CARD_NUMBER, number);
            result.putExtra(EXTRA_CARD_EXPIRY, expiry);
            result.putExtra(EXTRA_CARD_CVV, cvv);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    private void showError(EditText field, int message) {
        field.setError(getString(message));
        field.requestFocus();
    }

    /** 12 to 19 digits that pass the Luhn check. */
    static boolean isValidNumber(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** MM/YY, a real month, not before the current month. */
    static boolean isValidExpiry(String expiry) {
        if (!expiry.matches("\\d{2}/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(3));
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }
}
