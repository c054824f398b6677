package fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.elrolix.globalpocketnews.R;

/**
 * Says that the network is unavailable. Its button closes the activity given to registerContext.
 */
public class NetUnavailableDialogFragment extends DialogFragment {
    private Context context;

    public void registerContext(Context context) {
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the button leaves the dialog, since the screen behind it has nothing to show.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.network_unavailable)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) context).finish();
                    }
                })
                .create();
    }
}
