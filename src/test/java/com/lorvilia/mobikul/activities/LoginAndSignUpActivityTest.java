/*
 * Robolectric tests that drive the login and sign-up screen against a local store server and check
 * both the server's state and what the app keeps in its preferences. Each test calls open, which
 * starts the store and launches the screen with the application's login intent; loginSheet or
 * signUpSheet then clicks the screen's button and waits for the sheet fragment to have a view
 * before returning its binding. The tests type into those bindings, click, and poll with
 * AppHost.waitFor, because login calls run on RxJava's io scheduler and the offline cart sync runs
 * on its own executor.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.checkout.ForgotPasswordDialogFragment;
import app.checkout.payment.LoginBottomSheetFragment;
import app.checkout.payment.SecondaryDialogFragment;
import app.databinding.ForgotPasswordBinding;
import app.databinding.LoginBottomSheetBinding;
import app.databinding.SignUpFormBinding2;
import app.util.LocaleUtils;

import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.AppHost;
import stubs.GoogleSignInService;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class LoginAndSignUpActivityTest {
    /**
     * The store server of the running test; its sessions map a customer token to a customer id,
     * and otps maps an e-mail to the code it sent.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        // Null when a test failed before open started the store.
        if (store != null) store.stop();
    }

    /** The account screen as a login-required action opens it. */
    private LoginAndSignUpActivity open() throws Exception {
        // The store is started before the launch so the screen's first requests find it.
        store = AppHost.startStore();
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        return AppHost.launch(LoginAndSignUpActivity.class, application.createLoginIntent(application));
    }

    private static <T extends Fragment> T sheet(LoginAndSignUpActivity activity, Class<T> type) {
        // A one-element array lets the polling lambda hand back the fragment it found, since a
        // lambda can only read local variables that are effectively final.
        T[] found = (T[]) java.lang.reflect.Array.newInstance(type, 1);
        AppHost.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Only a fragment with a view counts, so the returned sheet's binding is already
                // inflated; if several match, the last one in the manager's list wins.
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = type.cast(fragment);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static LoginBottomSheetBinding loginSheet(LoginAndSignUpActivity activity) {
        // Advancing the main looper by two seconds runs whatever the screen posted at launch
        // before the button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((app.databinding.LoginBinding) activity.mContentViewBinding).loginButton.performClick();
        return (LoginBottomSheetBinding) sheet(activity, LoginBottomSheetFragment.class).contentViewBinding;
    }

    private static SignUpFormBinding2 signUpSheet(LoginAndSignUpActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((app.databinding.LoginBinding) activity.mContentViewBinding).signupButton.performClick();
        return (SignUpFormBinding2) sheet(activity, SecondaryDialogFragment.class).contentViewBinding;
    }

    @Test
    public void loginWithEmailAndPasswordStoresTheCustomersTokenAndName() throws Exception {
        LoginAndSignUpActivity activity = open();
        LoginBottomSheetBinding login = loginSheet(activity);
        // The login sheet's username field is mboundView7 and its password field mboundView9, as
        // every login test here uses them.
        login.mboundView7.setText("asha@example.com");
        login.mboundView9.setText("Asha@1234");
        login.passwordLoginButton.performClick();
        // The screen finishes after LoginBottomSheetHandler.checkFingerprintData calls onLoggedIn,
        // so finishing marks the end of the whole login path.
        AppHost.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(LocaleUtils.isLoggedIn(context));
        // The stored token must be one the store issued for customer "1", which ties the saved
        // token to the account that logged in.
        assertEquals("1", store.sessions.get(LocaleUtils.getCustomerToken(context)));
        // The same name and key and value schemes as LocaleUtils.secureCustomer, so this reads the
        // file saveSession wrote and decrypts customerName.
        assertEquals("Asha Verma", androidx.security.crypto.EncryptedSharedPreferences.create("secureCustomerPreference",
                androidx.security.crypto.MasterKeys.getOrCreate(androidx.security.crypto.MasterKeys.AES256_GCM_SPEC), context,
                androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM).getString("customerName", ""));
    }

    private static int offlineCartSize() {
        // Try-with-resources closes the cursor after counting the rows.
        try (android.database.Cursor cursor = BaseActivity.mDataBaseHandler.getOfflineCartData()) {
            return cursor.getCount();
        }
    }

    @Test
    public void itemsPutInTheCartWhileLoggedOutGoToTheStoresCartAfterLogin() throws Exception {
        LoginAndSignUpActivity activity = open();
        // Two offline cart rows: product 101 with quantity 2 and product 301 with quantity 1.
        for (String[] item : new String[][]{{"101", "2"}, {"301", "1"}}) {
            ContentValues values = new ContentValues();
            values.put("productId", item[0]);
            values.put("qty", item[1]);
            values.put("params", "{}");
            values.put("relatedProducts", "[]");
            BaseActivity.mDataBaseHandler.getWritableDatabase().insert("offlineCart", null, values);
        }
        LoginBottomSheetBinding login = loginSheet(activity);
        // A mobile number in the username field; the store logs this number in as customer "1" as
        // well.
        login.mboundView7.setText("9876543210");
        login.mboundView9.setText("Asha@1234");
        login.passwordLoginButton.performClick();
        // syncOfflineCart submits the sync to a single-thread executor, so the test polls until
        // the store's cart holds both products and the local offlineCart table is empty.
        AppHost.waitFor(() -> store.cart("1").size() == 2 && offlineCartSize() == 0);

        int vaseQty = 0;
        for (com.fasterxml.jackson.databind.JsonNode item : store.cart("1")) {
            if (item.get("productId").asText().equals("101")) vaseQty = item.get("qty").asInt();
        }
        // The quantity must arrive unchanged, 2 for product 101, not merely the product.
        assertEquals(2, vaseQty);
    }

    @Test
    public void googleSignInLogsInTheStoresCustomerOfThatAccount() throws Exception {
        LoginAndSignUpActivity activity = open();
        LoginBottomSheetBinding login = loginSheet(activity);
        LoginBottomSheetFragment fragment = sheet(activity, LoginBottomSheetFragment.class);
        // The Google button's first child takes the click.
        login.signInWithGoogleButton.getChildAt(0).performClick();
        Intent signIn = AppHost.nextIntent(activity);
        // The Google sign-in activity is not run; the test only checks that the sign-in intent was
        // started.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());

        // The sign-in result is handed straight to the fragment with its own request code, as if
        // the Google sign-in activity had returned it.
        fragment.onActivityResult(fragment.googleSignInRequestCode, Activity.RESULT_OK, GoogleSignInService.signedIn("asha@example.com", "g-2041"));
        AppHost.waitFor(activity::isFinishing);
        assertEquals("1", store.sessions.get(LocaleUtils.getCustomerToken(activity)));
    }

    @Test
    public void aDeviceWithAFingerprintReaderKeepsTheLoginForFingerprintLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A detected reader with one enrolled fingerprint, a secure keyguard and the fingerprint
        // permission together stand for a device that can offer fingerprint login.
        org.robolectric.shadows.ShadowFingerprintManager reader = org.robolectric.shadow.api.Shadow.extract(context.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        shadowOf(context.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        LoginAndSignUpActivity first = open();
        LoginBottomSheetBinding login = loginSheet(first);
        login.mboundView7.setText("asha@example.com");
        login.mboundView9.setText("Asha@1234");
        login.passwordLoginButton.performClick();
        AppHost.waitFor(first::isFinishing);
        // The plain fingerprintPreference file must hold no password; checkFingerprintData writes
        // the credentials only to the encrypted secureFingerprintPreference.
        assertFalse(context.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE).contains("fingerPassword"));

        // Clearing the store's sessions makes the final check prove that the fingerprint login
        // started a fresh session.
        store.sessions.clear();
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        LoginAndSignUpActivity second = AppHost.launch(LoginAndSignUpActivity.class, application.createLoginIntent(application));
        LoginBottomSheetBinding fingerprint = loginSheet(second);
        // The second launch shows the fingerprint icon because credentials were kept by the first
        // login.
        assertEquals(View.VISIBLE, fingerprint.fingerPrintIv.getVisibility());
        // A successful scan must log in with the kept credentials and no typing.
        reader.authenticationSucceeds();
        AppHost.waitFor(second::isFinishing);
        assertEquals("1", store.sessions.get(LocaleUtils.getCustomerToken(context)));
    }

    @Test
    public void forgotPasswordSendsTheStoresResetLink() throws Exception {
        LoginAndSignUpActivity activity = open();
        LoginBottomSheetBinding login = loginSheet(activity);
        login.mboundView7.setText("asha@example.com");
        // onClickForgotPassword passes the typed username to the dialog as its "email" argument.
        login.forgotPasswordText.performClick();
        LoginBottomSheetFragment fragment = sheet(activity, LoginBottomSheetFragment.class);
        // Idling runs the pending transaction that adds the dialog to the sheet's child fragment
        // manager.
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordDialogFragment dialog = (ForgotPasswordDialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        ForgotPasswordBinding forgot = (ForgotPasswordBinding) dialog.binding;
        // The dialog's e-mail field starts with what was typed in the login sheet.
        assertEquals("asha@example.com", forgot.emailField.getText().toString());
        forgot.sendButton.performClick();
        AppHost.waitFor(() -> "We sent a link to reset your password to asha@example.com.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWrongPasswordShowsTheStoresMessage() throws Exception {
        LoginAndSignUpActivity activity = open();
        LoginBottomSheetBinding login = loginSheet(activity);
        login.mboundView7.setText("asha@example.com");
        login.mboundView9.setText("wrong");
        login.passwordLoginButton.performClick();
        AppHost.waitFor(() -> "Invalid login or password.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open and the customer logged out.
        assertFalse(activity.isFinishing());
        assertFalse(LocaleUtils.isLoggedIn(activity));
    }

    @Test
    public void otpLoginSendsACodeAcceptsTheStoresCodeAndOffersResendAfterTheTimer() throws Exception {
        LoginAndSignUpActivity activity = open();
        LoginBottomSheetBinding login = loginSheet(activity);
        login.signInWithOtpButton.performClick();
        // showOtpRequest(true) hides the password field in favour of the OTP request button.
        assertEquals(View.GONE, login.passwordLayout.getVisibility());
        login.mboundView7.setText("9876543210");
        login.otpGenerateButton.performClick();
        AppHost.waitFor(() -> login.otpLayout.getVisibility() == View.VISIBLE);
        // The store keeps codes by e-mail, though the customer typed a number; the sheet's hidden
        // e-mail field holds the e-mail the store matched, and onClickOTPLogin sends that with the
        // code.
        String otp = store.otps.get("asha@example.com");
        assertEquals("asha@example.com", login.hiddenEmailInput.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Sixty seconds into the 120-second wait, the resend button's label still counts down
        // rather than offering a resend.
        assertEquals("Resend Code in 00:59", login.resendOtpButton.getText().toString());
        EditText[] digits = {login.digit1, login.digit2, login.digit3, login.digit4, login.digit5, login.digit6};
        // Each digit field takes one character; onClickOTPLogin joins the six and refuses the
        // login while the joined code is shorter than 6.
        for (int i = 0; i < 6; i++) digits[i].setText(otp.substring(i, i + 1));
        login.otpLoginButton.performClick();
        AppHost.waitFor(activity::isFinishing);
        assertEquals("1", store.sessions.get(LocaleUtils.getCustomerToken(activity)));
    }

    @Test
    public void theOtpExpiresAfterTwoMinutesAndResendIsOffered() throws Exception {
        LoginAndSignUpActivity activity = open();
        LoginBottomSheetBinding login = loginSheet(activity);
        login.signInWithOtpButton.performClick();
        login.mboundView7.setText("asha@example.com");
        login.otpGenerateButton.performClick();
        // The resend button shows once the store has sent the code and the timer has started.
        AppHost.waitFor(() -> store.otps.containsKey("asha@example.com") && login.resendOtpButton.getVisibility() == View.VISIBLE);
        assertTrue(login.resendOtpButton.getText().toString().startsWith("Resend Code in "));

        // 121 seconds runs past the 120000 ms timer, after which the test expects the store to
        // have dropped the code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        AppHost.waitFor(() -> !store.otps.containsKey("asha@example.com"));
        assertEquals("Resend Code", login.resendOtpButton.getText().toString());
        // Resend asks for a new code and restarts the countdown, so the label leaves the bare
        // "Resend Code".
        login.resendOtpButton.performClick();
        AppHost.waitFor(() -> store.otps.containsKey("asha@example.com") && !"Resend Code".equals(login.resendOtpButton.getText().toString()));

        // The code is removed by hand, so when the second timer ends the store has no code to
        // expire and its "No code is waiting." message appears as a toast.
        store.otps.remove("asha@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        AppHost.waitFor(() -> "No code is waiting.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnknownNumberOpensSignUpWithIt() throws Exception {
        LoginAndSignUpActivity activity = open();
        LoginBottomSheetBinding login = loginSheet(activity);
        login.signInWithOtpButton.performClick();
        login.mboundView7.setText("9000000001");
        // The pause lets the typed number settle before the OTP request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.otpGenerateButton.performClick();
        SignUpFormBinding2 signUp = (SignUpFormBinding2) sheet(activity, SecondaryDialogFragment.class).contentViewBinding;
        // onClickSignUpAutomatic puts the unknown number in the activity's intent, and the sign-up
        // sheet opens with it in its mobile field.
        assertEquals("9000000001", signUp.mobileEdit.getText().toString());
    }

    /** Ravi's sign-up form, filled in and sent: the confirmation dialog it opens. */
    private static AlertDialog signedUp(LoginAndSignUpActivity activity) {
        SignUpFormBinding2 signUp = signUpSheet(activity);
        signUp.firstNameEdit.setText("Ravi");
        signUp.lastNameEdit.setText("Kumar");
        signUp.emailEdit.setText("ravi@example.com");
        signUp.mobileEdit.setText("9123456780");
        signUp.passwordEdit.setText("Ravi@5678");
        signUp.confirmPasswordEdit.setText("Ravi@5678");
        // Submitting a valid form opens a confirmation dialog rather than creating the account.
        signUp.submitButton.performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void signUpCreatesTheCustomerInTheStoreAndLogsIn() throws Exception {
        LoginAndSignUpActivity activity = open();
        // The positive button confirms; the account is created and logged in.
        signedUp(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(activity::isFinishing);

        assertEquals("Ravi", store.customer("ravi@example.com").get("firstName").asText());
        String id = store.customer("ravi@example.com").get("id").asText();
        // The id the store assigned to the new customer must be the one the saved token maps to.
        assertEquals(id, store.sessions.get(LocaleUtils.getCustomerToken(activity)));
    }

    @Test
    public void signUpRefusesEmptyRequiredFieldsAndMismatchedPasswords() throws Exception {
        LoginAndSignUpActivity activity = open();
        SignUpFormBinding2 signUp = signUpSheet(activity);
        // First and last name stay empty, and the confirmation is one character shorter than the
        // password.
        signUp.emailEdit.setText("ravi@example.com");
        signUp.passwordEdit.setText("Ravi@5678");
        signUp.confirmPasswordEdit.setText("Ravi@567");
        signUp.submitButton.performClick();

        assertEquals("This field is required.", signUp.firstNameLayout.getError().toString());
        assertNull(signUp.emailLayout.getError());
        assertEquals("The passwords do not match.", signUp.confirmPasswordLayout.getError().toString());
        // No confirmation dialog may open while the form has errors.
        assertNull(ShadowDialog.getLatestDialog() instanceof AlertDialog ? ShadowDialog.getLatestDialog() : null);
        assertNull(store.customer("ravi@example.com"));
    }

    @Test
    public void cancellingTheSignUpConfirmationCreatesNoAccount() throws Exception {
        LoginAndSignUpActivity activity = open();
        AlertDialog confirm = signedUp(activity);
        // The negative button on the confirmation dismisses it without a request to the store.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        AppHost.waitFor(() -> !confirm.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(store.customer("ravi@example.com"));
    }

    @Test
    public void aSignUpTheStoreDoesNotAnswerOffersTryAgainAndCloseKeepsTheForm() throws Exception {
        LoginAndSignUpActivity activity = open();
        AlertDialog confirm = signedUp(activity);
        // The store stops answering once the form is confirmed.
        store.unavailable = true;
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A failed request opens a second dialog, the one offering try again and close.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        retry.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        AppHost.waitFor(() -> !retry.isShowing());
        // Closing that dialog keeps the sign-up sheet with its form and leaves the screen open.
        assertTrue(sheet(activity, SecondaryDialogFragment.class).isAdded());
        assertFalse(activity.isFinishing());
    }
}
