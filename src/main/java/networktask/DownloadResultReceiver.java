package networktask;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * The ResultReceiver that NetworkTask sends to. Each result is handed, on the Handler's thread, to
 * the ReceiveResult that was set; with none set, it is dropped.
 */
public class DownloadResultReceiver extends ResultReceiver {
    private ReceiveResult mReceiver;

    public DownloadResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(ReceiveResult receiver) {
        mReceiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (mReceiver != null) {
            mReceiver.receiveResult(resultCode, resultData);
        }
    }

    public interface ReceiveResult {
        void receiveResult(int resultCode, Bundle resultData);
    }
}
