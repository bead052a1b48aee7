/*
 * Robolectric tests that build a MainActivity with start(), type into its fields with fill(),
 * press its buttons and read the outcome back with text() and visibility(). Several tests change a
 * setting and then start a second activity to check that the unit system, the area mode and the
 * mix weight come back, so saved state carries from one activity to the next within a test. The
 * expected strings pin the calculator's conversions, its rounding and its locale formatting.
 */
package zennetro.asphaltcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the calculator screen as a user does, each start going through the manifest and App.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These helpers are package-visible so that RemoveAdsTest can reuse them. setup() takes the
     * activity through create, start, resume and becoming visible, so its views and listeners are
     * ready before a test touches them.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the four inputs as raw text with no checks, so a test can leave a field empty or type a
     * lone point.
     */
    static void fill(MainActivity activity, String width, String length, String depth, String weight) {
        ((TextView) activity.findViewById(R.id.width)).setText(width);
        ((TextView) activity.findViewById(R.id.length)).setText(length);
        ((TextView) activity.findViewById(R.id.depth)).setText(depth);
        ((TextView) activity.findViewById(R.id.weight_of_mix_input)).setText(weight);
    }

    static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Spinner hands a selection to its listener through the main looper, so without idling the
     * looper the area mode would not switch before the asserts run.
     */
    private static void select(MainActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.areaMeasurementType)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks only as many result fields as values are given, in the order volume, cubic feet,
     * tons, pounds. assertResults(a, "1.852") checks just the cubic yards and leaves the other
     * three unchecked.
     */
    private static void assertResults(MainActivity activity, String... results) {
        int[] ids = {R.id.volume, R.id.volume_feet, R.id.volume_tons, R.id.volume_lbs};
        for (int i = 0; i < results.length; i++) {
            assertEquals(results[i], text(activity, ids[i]));
        }
    }

    @Test
    public void startsInSavedDefaults() {
        MainActivity activity = start();

        assertEquals(activity.getString(R.string.width), text(activity, R.id.width_text));
        assertEquals(activity.getString(R.string.depth), text(activity, R.id.depth_text));
        assertEquals(activity.getString(R.string.weight_of_mix), text(activity, R.id.weight_of_mix_text));
        assertEquals(activity.getString(R.string.metric), text(activity, R.id.unitsType));
        // 150 is the mix weight shown before any calculation has saved one.
        assertEquals("150", text(activity, R.id.weight_of_mix_input));
        assertEquals(0, ((Spinner) activity.findViewById(R.id.areaMeasurementType)).getSelectedItemPosition());
        assertEquals(View.VISIBLE, visibility(activity, R.id.lengthContainer));
    }

    @Test
    public void calculatesImperialFromWidthAndLength() {
        MainActivity activity = start();
        fill(activity, "10", "20", "3", "145");
        activity.findViewById(R.id.calc).performClick();

        // 10 ft by 20 ft by 3 in at 145 lb per cubic foot gives 200 × 0.25 = 50 cubic feet, 50 /
        // 27 = 1.852 cubic yards, 50 × 145 = 7250 lbs and 7250 / 2000 = 3.625 tons.
        assertResults(activity, "1.852", "50.00", "3.625", "7250.00");
    }

    @Test
    public void calculatesMetricFromWidthAndLength() {
        MainActivity activity = start();
        activity.findViewById(R.id.unitsType).performClick();
        fill(activity, "10", "20", "50", "2400");
        activity.findViewById(R.id.calc).performClick();

        // A depth of 50 mm gives 10 × 20 × 0.05 = 10 cubic metres, and 10 × 2400 = 24000 kg, shown
        // as 24.00 tons.
        assertEquals("10.00", text(activity, R.id.volume));
        assertEquals("24.00", text(activity, R.id.volume_tons));
        assertEquals(View.GONE, visibility(activity, R.id.calc_volume_cubic_feet));
        assertEquals(View.GONE, visibility(activity, R.id.lbs_layout));
    }

    @Test
    public void overallAreaJoinsAndSplitsTheSidesAndIsKept() {
        MainActivity activity = start();
        fill(activity, "10", "20", "3", "145");
        // Position 1 is the overall-area mode. The sides are joined into the width field (10 × 20
        // = 200), the length row goes, and results appear without pressing calculate.
        select(activity, 1);

        assertEquals(View.GONE, visibility(activity, R.id.lengthContainer));
        assertEquals("200", text(activity, R.id.width));
        assertResults(activity, "1.852", "50.00");


        // A new start comes back in area mode, with the imperial area label.
        MainActivity restarted = start();
        assertEquals(View.GONE, visibility(restarted, R.id.lengthContainer));
        assertEquals(activity.getString(R.string.area_of_calc_us), text(restarted, R.id.width_text));

        fill(restarted, "50", "", "3", "145");
        select(restarted, 0);
        assertEquals(View.VISIBLE, visibility(restarted, R.id.lengthContainer));
        // 50 square feet split back gives width 7 and length 50 / 7 = 7.143. Together with 7.5
        // splitting into 2 and 3.75 below, the expectations fit a width that is the whole part of
        // the square root. The result is 50 × 0.25 / 27 = 0.463.
        assertEquals("7", text(restarted, R.id.width));
        assertEquals("7.143", text(restarted, R.id.length));
        assertResults(restarted, "0.463");
        // A further start shows that leaving area mode was saved as well.
        assertEquals(View.VISIBLE, visibility(start(), R.id.lengthContainer));

        // A comma-decimal locale still leaves dot decimals in the fields, which calculate reads.
        Locale.setDefault(Locale.GERMANY);
        MainActivity german = start();
        fill(german, "2.5", "3", "3", "145");
        select(german, 1);
        assertEquals("7.5", text(german, R.id.width));
        select(german, 0);
        assertEquals("3.75", text(german, R.id.length));
        // 7.5 × 0.25 / 27 = 0.069; only the result follows the German locale, which gives it a
        // comma.
        assertResults(german, "0,069");

        // An area converts by the square of the length factor.
        activity.findViewById(R.id.unitsType).performClick();
        // The first activity is still in area mode with 200 square feet, and 200 × 0.3048² =
        // 18.581 square metres.
        assertEquals("18.581", text(activity, R.id.width));
        assertEquals(activity.getString(R.string.area_of_calc_metric), text(activity, R.id.width_text));
        fill(activity, "9.290304", "", "76.2", "2400");
        activity.findViewById(R.id.unitsType).performClick();
        // Going back, 9.290304 / 0.09290304 = 100 square feet.
        assertEquals("100", text(activity, R.id.width));
    }

    @Test
    public void unitSwitchConvertsRecalculatesWithoutAdAndIsKept() {
        MainActivity activity = start();
        fill(activity, "10", "20", "3", "150");
        // Held so the test can show that the unit switch recalculates yet leaves the same ad in
        // place, unlike calculate.
        InterstitialAd ad = activity.interstitialAd;
        activity.findViewById(R.id.unitsType).performClick();

        // Feet become metres by 0.3048 and inches become millimetres by 25.4. The metric result is
        // 3.048 × 6.096 × 0.0762 = 1.416 cubic metres.
        assertEquals("3.048", text(activity, R.id.width));
        assertEquals("6.096", text(activity, R.id.length));
        assertEquals("76.2", text(activity, R.id.depth));
        assertEquals("2400", text(activity, R.id.weight_of_mix_input));
        assertEquals(activity.getString(R.string.widthMeters), text(activity, R.id.width_text));
        assertEquals(activity.getString(R.string.cubicMeters), text(activity, R.id.yards1));
        assertResults(activity, "1.416");
        assertSame(ad, activity.interstitialAd);

        MainActivity restarted = start();
        // On the new start the button offers the other system and the labels are metric, so the
        // unit choice was saved.
        assertEquals(activity.getString(R.string.uscStandart), text(restarted, R.id.unitsType));
        assertEquals(activity.getString(R.string.depthMeters), text(restarted, R.id.depth_text));

        // Back to imperial: 3.048 m gives 10 ft, 76.2 mm gives 3 in and 2322.61 gives 145, which
        // reproduces the imperial results.
        fill(activity, "3.048", "6.096", "76.2", "2322.61");
        activity.findViewById(R.id.unitsType).performClick();
        assertEquals("10", text(activity, R.id.width));
        assertEquals("3", text(activity, R.id.depth));
        assertEquals("145", text(activity, R.id.weight_of_mix_input));
        assertEquals(activity.getString(R.string.width), text(activity, R.id.width_text));
        assertResults(activity, "1.852", "50.00");
    }

    @Test
    public void clearEmptiesResultsAndKeepsInputs() {
        MainActivity activity = start();
        fill(activity, "10", "20", "3", "145");
        activity.findViewById(R.id.calc).performClick();
        activity.findViewById(R.id.clear).performClick();

        // All four result fields are emptied, while the inputs stay as typed.
        assertResults(activity, "", "", "", "");
        assertEquals("10", text(activity, R.id.width));
    }

    @Test
    public void shareSendsResultsThroughAChooser() {
        MainActivity activity = start();
        // With no result yet, share only shows a toast and starts nothing.
        activity.findViewById(R.id.share).performClick();
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast());

        fill(activity, "10", "20", "3", "145");
        activity.findViewById(R.id.calc).performClick();
        activity.findViewById(R.id.share).performClick();

        // Share starts a chooser that wraps the send intent, whose text lists the inputs and each
        // result line.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        String sent = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent.contains("Width: 10 feet\nLength: 20 feet"));
        assertTrue(sent.contains("1.852 Cubic Yards\n50.00 Cubic Feet\n3.625 Hot Mix Tons (or 7250.00 lbs.)"));
    }

    @Test
    public void emptyFieldAsksToFillAndGivesNoResult() {
        MainActivity activity = start();
        fill(activity, "10", "", "3", "145");
        activity.findViewById(R.id.calc).performClick();

        // The empty length stops calculate with the fill toast and no volume.
        assertEquals(activity.getString(R.string.fill), ShadowToast.getTextOfLatestToast());
        assertResults(activity, "");

        // A lone point counts as an empty field, for calculate and for the unit switch.
        fill(activity, ".", "20", "3", "145");
        activity.findViewById(R.id.calc).performClick();
        assertResults(activity, "");
        activity.findViewById(R.id.unitsType).performClick();
        // The switch leaves the lone point as it is and still converts the readable length, 20 ft
        // to 6.096 m.
        assertEquals(".", text(activity, R.id.width));
        assertEquals("6.096", text(activity, R.id.length));
    }

    @Test
    public void calculatedWeightIsShownOnNextStart() {
        MainActivity activity = start();
        fill(activity, "10", "20", "3", "145");
        activity.findViewById(R.id.calc).performClick();
        // Calculate saves the mix weight, which the next start shows.
        assertEquals("145", text(start(), R.id.weight_of_mix_input));

        activity.findViewById(R.id.unitsType).performClick();
        fill(activity, "10", "20", "50", "2300");
        activity.findViewById(R.id.calc).performClick();
        assertEquals("2300", text(start(), R.id.weight_of_mix_input));

        Locale.setDefault(Locale.GERMANY);
        fill(activity, "10", "20", "50", "2300.5");
        activity.findViewById(R.id.calc).performClick();
        // Even under a comma locale, the weight is saved and shown with a point, as it was typed.
        assertEquals("2300.5", text(start(), R.id.weight_of_mix_input));
    }

    @Test
    public void keyboardDoneCalculates() {
        MainActivity activity = start();
        fill(activity, "10", "20", "3", "145");
        ((TextView) activity.findViewById(R.id.weight_of_mix_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The Done action on the weight field calculates just as the button does.
        assertResults(activity, "1.852");
    }

    @Test
    public void calculateShowsTheLoadedAdAndLoadsTheNext() {
        MainActivity activity = start();
        // The first start's consent form closes with consent, and then the ad loads.
        InterstitialAd first = activity.interstitialAd;
        assertNotNull(first);

        fill(activity, "10", "20", "3", "145");
        activity.findViewById(R.id.calc).performClick();

        assertNotNull(activity.interstitialAd);
        // Calculate leaves a different ad loaded than the one loaded at start.
        assertNotSame(first, activity.interstitialAd);
        // On the next start consent is already given, with no form.
        assertNotNull(start().interstitialAd);
    }
}
