/*
 * Reads a card id and ownership flag from the launching intent, wraps them in CardArgs and sets
 * them as this activity's content after theme setup.
 */
package ir.solvetro.kartam;

import addcard.CardArgs;

import android.os.Bundle;

import activity.BaseActivity;
import activity.ThemeHelper;

import content.ContentHost;

import theme.ThemeDefaults;

import compose.ComposableLambda;

public final class AddCardActivity extends BaseActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ThemeHelper.setup(this, ThemeDefaults.defaultColor(), ThemeDefaults.defaultColor());

        // Missing extras fall back to id -1 and owned true, so a launch without extras still
        // builds CardArgs.
        int id = getIntent().getIntExtra("id", -1);
        boolean owned = getIntent().getBooleanExtra("owned", true);

        CardArgs args = new CardArgs(id, owned);
        ContentHost.setContent(this, new ComposableLambda(2006781189, args, true));
    }
}
