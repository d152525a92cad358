/*
 * Countdown used when an expiry time is stored. It ticks the bare remaining seconds into the timer
 * text. On finish it disables code entry and makes the timer text call cl_changeNumber, the same
 * way as the default timer.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.os.CountDownTimer;
import android.view.View;

import garvidor.companyapp.training.R;

class ExpireCountdownTimer extends CountDownTimer {
    private final Act_Activation activation;

    ExpireCountdownTimer(Act_Activation activation , long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activation = activation;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows whole seconds without minutes, so 125000 ms displays "125".
        activation.tv_timer.setText("" + millisUntilFinished / 1000);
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
