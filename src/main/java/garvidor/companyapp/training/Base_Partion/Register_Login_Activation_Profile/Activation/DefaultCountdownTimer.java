/*
 * Countdown used when no expiry is stored. Each tick writes the remaining seconds into the
 * activity's timer text. When it finishes, it shows a retry label with an icon, hides submit,
 * disables the pin field and turns the timer text into a button that calls cl_changeNumber.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.os.CountDownTimer;
import android.view.View;

import garvidor.companyapp.training.R;

class DefaultCountdownTimer extends CountDownTimer {
    private final Act_Activation activation;

    DefaultCountdownTimer(Act_Activation activation,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activation = activation;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // No zero padding is applied: 45000 ms shows "00:45", and 5000 ms shows "00:5".
        activation.tv_timer.setText("00:" + (millisUntilFinished / 1000));

    }

    private void changeNumber(View v){
        activation.cl_changeNumber();
    }
    @Override
    public void onFinish() {
        activation.tv_timer.setText("ارسال مجدد");
        activation.tv_timer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_retry_blue_14dp, 0);

        activation.cl_submit.setVisibility(View.GONE);
        activation.pinEntry.setEnabled(false);

        activation.tv_timer.setOnClickListener(  this::changeNumber);

    }
}
