/*
 * Launches implicit intents for a browser, an email composer and a phone dialer. Each does nothing
 * when the context is null, and each launch goes through startActivitySafely, which turns a launch
 * failure into a short toast.
 */
package it.zenvolio.handroix.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import it.zenvolio.handroix.R;

public class IntentUtils {

    public static int levelHigh = 2;
    public static int levelMedium = 1;
    public static int levelLow = 0;


    public static void openUrl(Context context, String url) {
        if (context != null)
            startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Adds each extra only when it is present: recipients when the array is non-empty, the subject
     * when non-empty, and the body from html if given, otherwise from text, so html wins when both
     * are set.
     */
    public static void sendEmail(Context context, String[] to, String subject, String text, String html) {
        if (context != null) {
            Intent mailIntent;
            try {
                mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
            } catch (Exception e) {
                mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("plain/text");
            }
            if (to != null && to.length > 0)
                mailIntent.putExtra(Intent.EXTRA_EMAIL, to);
            if (!TextUtils.isEmpty(subject))
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

            if (!TextUtils.isEmpty(html))
                mailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html));
            else if (!TextUtils.isEmpty(text))
                mailIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivitySafely(context, mailIntent);
        }
    }

    public static void dial(Context context, String phoneNumber) {
        if (context != null) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // The number is appended without encoding; ACTION_DIAL opens the dialer prefilled and
            // needs no call permission.
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivitySafely(context, callIntent);
        }
    }


    //AVOID CRASH ON IMPLICIT INTENT NOT FOUND
    private static void startActivitySafely(Context context, Intent intent) {
        // Any exception from startActivity is caught, including the case where no activity
        // matches; the toast text comes from this library's own R.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No activity available, fail safely.
            Toast.makeText(context, context.getString(R.string.hdx_no_application), Toast.LENGTH_SHORT).show();
        }
    }

}
