/*
 * Abstract contract that turns an input into an Intent and parses a status code and returned
 * Intent into an output.
 */
package app.result;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import sync.SyncResult;

public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(I input);

    public SyncResult getSynchronousResult(FragmentActivity manager, I input) {
        return null;
    }

    public abstract O parseResult(int statusCode, Intent intent);
}
