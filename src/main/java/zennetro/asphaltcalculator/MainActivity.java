/*
 * Runs the asphalt calculator screen. It reads width and length (or one area), thickness, and mix
 * weight or density from the bound layout. It then works out volume and hot-mix tonnage in
 * imperial or metric units, and can share the result as plain text. Two fields steer everything,
 * mSystemType and measurementType. The init methods switch them, relabel the inputs, convert the
 * entered values in place, and rerun calculate(false) so the results follow the new units.
 * PrefsRepository remembers the unit system, the measurement mode and the last mix weight or
 * density. Interstitial ads load after the consent step and show on calculations the user starts.
 */
package zennetro.asphaltcalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import zennetro.asphaltcalculator.billing.BillingHelper;
import zennetro.asphaltcalculator.billing.BillingPrefs;
import zennetro.asphaltcalculator.databinding.ActivityMainBinding;
import zennetro.asphaltcalculator.models.MSystemType;
import zennetro.asphaltcalculator.models.MeasurementType;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private PrefsRepository prefsRepository;

    /**
     * Stays null until an interstitial finishes loading, and is set back to null after it is
     * dismissed or ads are removed; calculate shows an ad only while this is non-null.
     */
    InterstitialAd interstitialAd = null;

    /**
     * Starts as IMPERIAL and is changed only by initMetric and initImperial; calculate, the share
     * text and the mode switches all branch on it.
     */
    private MSystemType mSystemType = MSystemType.IMPERIAL;

    /**
     * In OVERALL mode the width field holds an area and the length field is hidden and ignored by
     * calculate.
     */
    private MeasurementType measurementType = MeasurementType.MANUAL;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefsRepository = new PrefsRepository(this);

        // On API 35 and above the toolbar is padded by the status-bar height and the decor view by
        // the navigation-bar height, so content is not drawn under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarContainer, new OnApplyWindowInsetsListener() {

                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(0, systemBars.top, 0, 0);
                    getWindow().getDecorView().setPadding(0, 0, 0, systemBars.bottom);
                    return insets;
                }
            });
        }

        MobileAds.initialize(this);

        // The metric switch must run before initViews, because initViews picks which cache (mix
        // weight or asphalt density) to load from mSystemType.
        if (prefsRepository.isMetric()) {
            initMetric();
        }

        // The remove-ads button is wired only while ads are enabled; otherwise it is hidden.
        if (!BillingPrefs.Companion.isAdsDisabled(this)) {

            binding.removeAds.setOnClickListener(v -> {
                BillingHelper.Companion.showRemoveAdsDialog(this, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isRemoved) {
                        if (isRemoved) {
                            Log.d("ac_", "ADS REMOVED");
                            // Dropping the interstitial reference stops calculate from showing it,
                            // and emptying adContainer removes any ad view already on screen.
                            interstitialAd = null;
                            binding.removeAds.setVisibility(View.INVISIBLE);
                            binding.adContainer.removeAllViews();
                        }
                        return null;
                    }
                });
            });
        } else {
            binding.removeAds.setVisibility(View.INVISIBLE);
        }

        initViews();

        // The interstitial is requested only from the consent callback, so no ad loads before
        // consent handling has finished.
        if (!BillingPrefs.Companion.isAdsDisabled(this)) {
            new ConsentHelper(() -> {
                loadInterstitialAd();
                return null;
            }).requestConsentAndInitAds(this);
        }
    }

    void initViews() {

        // All four buttons share this activity's onClick, which dispatches on the view id.
        binding.calc.setOnClickListener(MainActivity.this);
        binding.clear.setOnClickListener(MainActivity.this);
        binding.share.setOnClickListener(MainActivity.this);
        binding.unitsType.setOnClickListener(MainActivity.this);

        // Shows at most two decimals. The comma is replaced because a locale that uses a decimal
        // comma would otherwise produce text that Double.parseDouble rejects.
        NumberFormat numberFormat = new DecimalFormat("#0.##");

        if (mSystemType == MSystemType.IMPERIAL) {
            double cache = prefsRepository.getWeightOfMixCache();
            Helpers.log("INIT IMPERIAL CACHE WITH VALUE: " + cache);
            binding.weightOfMixInput.setText(numberFormat.format(cache).replace(",", "."));
        } else {
            double cache = prefsRepository.getAsphaltDensityCache();
            Helpers.log("INIT METRIC CACHE WITH VALUE: " + cache);
            binding.weightOfMixInput.setText(numberFormat.format(cache).replace(",", "."));
        }

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.weightOfMixInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the mix-weight field hides the keyboard and runs a full user
                // calculation, just like the calc button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    imm.hideSoftInputFromWindow(binding.weightOfMixInput.getWindowToken(), 0);
                    calculate(true);
                    return true;
                }
                return false;
            }
        });

        // The saved overall mode is restored before the listener is attached, so the restore
        // itself does not write the preference back. If the spinner later reports position 1,
        // initOverallMeasurement returns early because the mode is already OVERALL.
        if (prefsRepository.isMeasurementOverall()) {
            binding.areaMeasurementType.setSelection(1);
            initOverallMeasurement(false);
        }

        binding.areaMeasurementType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is manual width × length; any other position is overall area. Each
                // choice is persisted so the next launch restores it.
                if (i == 0) {
                    initManualMeasurement(true);
                    prefsRepository.setMeasurementOverall(false);
                } else {
                    initOverallMeasurement(true);
                    prefsRepository.setMeasurementOverall(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.calc) {
            calculate(true);
        }

        // Clear empties only the result fields; the inputs are kept, and the unit switches rely on
        // this to drop stale results.
        if (id == R.id.clear) {
            binding.volume.setText("");
            binding.volumeTons.setText("");
            binding.volumeFeet.setText("");
            binding.volumeLbs.setText("");
        }

        if (id == R.id.share) {
            // Sharing needs a computed volume. An empty volume field means no result yet, or a
            // cleared one, and only a toast is shown.
            if (!binding.volume.getText().toString().isEmpty()) {
                String text;

                if (mSystemType == MSystemType.IMPERIAL) {
                    text = "For asphalt with:\n\n";
                    if (measurementType == MeasurementType.MANUAL) {
                        text += "Width: " + binding.width.getText().toString()
                                + " feet" + "\n" + "Length: " + binding.length.getText().toString() + " feet";
                    } else {
                        // In overall mode the width field holds the area, so it is reported as
                        // square feet.
                        text += "Area: " + binding.width.getText().toString() + " feet\u00B2";
                    }

                    text += "\nThickness: " + binding.depth.getText().toString() + " inches\n"
                            + "Weight of mix: " + binding.weightOfMixInput.getText().toString() + " Lbs/ft³" + "\n\n"
                            + " Needed:" + "\n\n" + binding.volume.getText() + " Cubic Yards" + "\n"
                            + binding.volumeFeet.getText() + " Cubic Feet" + "\n"
                            + binding.volumeTons.getText() + " Hot Mix Tons" + " (or " + binding.volumeLbs.getText() + " lbs.)";
                } else {
                    text = "For asphalt with:\n\n";
                    if (measurementType == MeasurementType.MANUAL) {
                        text += "Width: " + binding.width.getText().toString()
                                + " meters" + "\n" + "Length: " + binding.length.getText().toString() + " meters";
                    } else {
                        text += "Area: " + binding.width.getText().toString() + " meters\u00B2";
                    }
                    // The metric text leaves out cubic feet and pounds, matching the result rows
                    // that initMetric hides.
                    text += "\nThickness: " + binding.depth.getText().toString() + " mm\n"
                            + "Asphalt density: " + binding.weightOfMixInput.getText().toString() + " kg/m³" + "\n\n"
                            + " Needed:" + "\n\n" + binding.volume.getText() + " Cubic meters" + "\n"
                            + binding.volumeTons.getText() + " Hot Mix Tons";
                }

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share)));
            } else {
                Toast.makeText(this, "Nothing to share", Toast.LENGTH_LONG).show();
            }

        }

        if (id == R.id.unitsType) {
            initMeasurementSystem();
        }
    }

    private void calculate(boolean withAnimation) {
        // Length must parse only in manual mode. Each field must parse as a double, so empty text
        // or a lone point fails the check.
        if (isNumber(binding.width) && (isNumber(binding.length)
                || measurementType != MeasurementType.MANUAL) && isNumber(binding.depth)
                && isNumber(binding.weightOfMixInput)) {

            // An ad is shown only for user-started calculations (withAnimation true), never for
            // the silent recalculations after a unit or mode switch.
            if (interstitialAd != null && withAnimation) {
                interstitialAd.show(this);
            }

            if (mSystemType == MSystemType.IMPERIAL) {
                double widthDouble = Double.parseDouble(binding.width.getText().toString());
                double depthDouble = Double.parseDouble(binding.depth.getText().toString());
                double weightOfMix = Double.parseDouble(binding.weightOfMixInput.getText().toString());

                // In manual mode width is turned into the area (width × length); in overall mode
                // the width field already is the area.
                if (measurementType == MeasurementType.MANUAL) {
                    double lengthDouble = Double.parseDouble(binding.length.getText().toString());
                    widthDouble = widthDouble * lengthDouble;
                }

                // depth is in inches, so this gives cubic feet
                double volumeCubicYards = ((widthDouble * depthDouble) / 12);
                // Tons come from cubic feet × pounds per cubic foot / 2000. For example, 100 ft²
                // at 3 in is 100 × 3 / 12 = 25 ft³, and at 150 lb/ft³ gives 25 × 150 / 2000 =
                // 1.875 tons.
                double volumeTons = ((volumeCubicYards * weightOfMix) / 2000.0);
                double volumeFeet = volumeCubicYards;
                // The cubic-feet value is copied to volumeFeet first; only then is it divided by
                // 27 to give cubic yards, e.g. 25 ft³ → 0.926 yd³.
                volumeCubicYards = volumeCubicYards / 27;
                // Pounds are the tons scaled back by 2000, so 1.875 tons shows as 3750.00 lbs.
                double lbs = volumeTons * 2000.0;

                // Always prints at least two and at most three decimals, e.g. 25 → 25.00 and
                // 0.92592… → 0.926.
                NumberFormat numberFormat = new DecimalFormat("#0.00#");

                // Only a user calculation stores the mix weight as the new default; silent
                // recalculations leave the cache untouched.
                if (withAnimation) {
                    prefsRepository.saveWeightOfMix(weightOfMix);
                }

                binding.volume.setText(numberFormat.format(volumeCubicYards));
                binding.volumeTons.setText(numberFormat.format(volumeTons));
                binding.volumeFeet.setText(numberFormat.format(volumeFeet));
                binding.volumeLbs.setText(numberFormat.format(lbs));
            } else {
                double widthDouble = Double.parseDouble(binding.width.getText().toString());
                double depthDouble = Double.parseDouble(binding.depth.getText().toString());
                double asphaltDensity = Double.parseDouble(binding.weightOfMixInput.getText().toString());

                if (measurementType == MeasurementType.MANUAL) {
                    double lengthDouble = Double.parseDouble(binding.length.getText().toString());
                    widthDouble = widthDouble * lengthDouble;
                }

                // depth is in millimetres
                double volumeCubicMeters = ((widthDouble * depthDouble) / 1000);
                // Metric tonnage is cubic metres × kg/m³ / 1000. For example, 10 m² at 50 mm is 10
                // × 50 / 1000 = 0.5 m³, and at 2400 kg/m³ gives 1.2 tons.
                double volumeTons = ((volumeCubicMeters * asphaltDensity) / 1000);

                NumberFormat numberFormat = new DecimalFormat("#0.00#");

                if (withAnimation) {
                    // Stores the density under the metric cache key, separate from the imperial
                    // mix-weight cache.
                    prefsRepository.saveAsphaltDensityCache(asphaltDensity);
                }

                binding.volume.setText(numberFormat.format(volumeCubicMeters));
                binding.volumeTons.setText(numberFormat.format(volumeTons));
            }

        hideKeyboard();
        } else {
            // Silent recalculations with incomplete input fail quietly; only a user calculation
            // shows the fill-in toast.
            if (withAnimation) {
                Toast.makeText(this, getString(R.string.fill), Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_remove_ads) {

            BillingHelper.Companion.showRemoveAdsDialog(this, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isRemoved) {
                    if (isRemoved) {
                        Log.d("ac_", "ADS REMOVED");
                        interstitialAd = null;
                        item.setVisible(false);
                        binding.adContainer.removeAllViews();
                    }
                    return null;
                }
            });

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * True when the field holds a number that parseDouble reads; a lone point does not.
     */
    private static boolean isNumber(TextView field) {
        try {
            // An empty field also throws NumberFormatException here, so empty input counts as not
            // a number.
            Double.parseDouble(field.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                // The loaded ad is stored and given a dismissal callback, so each shown ad is
                // followed by a fresh load.
                interstitialAd = ad;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // The shown ad is cleared so it cannot be shown twice. A replacement is
                        // requested only if ads have not been removed in the meantime.
                        interstitialAd = null;
                        if (!BillingPrefs.Companion.isAdsDisabled(MainActivity.this)) {
                            loadInterstitialAd();
                        }
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load is only logged; interstitialAd stays null, so calculations go on
                // without ads and no retry is made.
                Log.d("asp_", loadAdError.toString());
            }
        });
    }

    /**
     * Toggles between the two unit systems. The label set on unitsType names the system the next
     * press switches to.
     */
    private void initMeasurementSystem() {
        if (mSystemType == MSystemType.IMPERIAL) {
            initMetric();
        } else {
            initImperial();
        }
    }

    private void initImperial() {
        mSystemType = MSystemType.IMPERIAL;
        if (measurementType == MeasurementType.MANUAL) {
            binding.widthText.setText(R.string.width);
            binding.lengthText.setText(R.string.length);
            binding.lengthContainer.setVisibility(View.VISIBLE);
        } else {
            binding.widthText.setText(R.string.area_of_calc_us);
            binding.length.setText("");
            binding.lengthContainer.setVisibility(View.GONE);
        }
        binding.depthText.setText(R.string.depth);
        binding.yards1.setText(R.string.cubic_yards);
        binding.weightOfMixText.setText(R.string.weight_of_mix);
        binding.calcVolumeCubicFeet.setVisibility(View.VISIBLE);
        binding.lbsLayout.setVisibility(View.VISIBLE);
        binding.unitsType.setText(R.string.metric);

        // The chosen system is persisted, so onCreate can restore it on the next launch.
        prefsRepository.setMetricByDefault(false);

        // Old results are cleared first; they are recomputed below only if all needed inputs are
        // present.
        binding.clear.performClick();
        // Converted inputs keep up to three decimals, and the comma is replaced so the text still
        // parses.
        DecimalFormat decimalFormat = new DecimalFormat("#0.###");

        if (isNumber(binding.width)) {
            double widthDouble = Double.parseDouble(binding.width.getText().toString());
            // There are 0.3048 m per foot, so 3.048 becomes 10; an area takes the factor squared.
            widthDouble = widthDouble / (measurementType == MeasurementType.MANUAL ? 0.3048 : 0.3048 * 0.3048);
            String converted = decimalFormat.format(widthDouble).replace(",", ".");
            binding.width.setText(converted);
        }

        if (isNumber(binding.length)) {
            double lengthDouble = Double.parseDouble(binding.length.getText().toString());
            // Metres to feet: 3.048 m becomes 10 ft.
            lengthDouble = lengthDouble / 0.3048;
            String converted = decimalFormat.format(lengthDouble).replace(",", ".");
            binding.length.setText(converted);
        }

        if (isNumber(binding.depth)) {
            double depthDouble = Double.parseDouble(binding.depth.getText().toString());
            // Millimetres to inches: 76.2 mm becomes 3 in.
            depthDouble = depthDouble / 25.4;
            String converted = decimalFormat.format(depthDouble).replace(",", ".");
            binding.depth.setText(converted);
        }

        if (isNumber(binding.weightOfMixInput)) {

            // The metric default of exactly 2400 kg/m³ maps straight to the imperial default of
            // 150, instead of the converted 149.83, so defaults round-trip exactly.
            if (Double.parseDouble(binding.weightOfMixInput.getText().toString()) == 2400) {
                binding.weightOfMixInput.setText("150");
            } else {
                // kg/m³ to lb/ft³
                double weightOfMix = Double.parseDouble(binding.weightOfMixInput.getText().toString());
                // Any other density is divided by 16.018, e.g. 2242.52 kg/m³ becomes 140 lb/ft³.
                weightOfMix = weightOfMix / 16.018;
                String converted = decimalFormat.format(weightOfMix).replace(",", ".");
                binding.weightOfMixInput.setText(converted);
            }

        } else {
            // If the field does not parse, the last saved imperial mix weight is used instead.
            double cache = prefsRepository.getWeightOfMixCache();
            binding.weightOfMixInput.setText(decimalFormat.format(cache).replace(",", "."));
        }

        binding.weightOfMixDefault.setText(R.string.weight_of_mix_default);

        // Recalculation runs only when every needed field has text. calculate still checks that
        // each one parses, and silent mode means no ad, cache write or toast.
        if (!binding.width.getText().toString().trim().isEmpty() && (!binding.length.getText().toString().trim().isEmpty()
                || measurementType != MeasurementType.MANUAL) &&
                !binding.depth.getText().toString().trim().isEmpty() &&
                !binding.weightOfMixInput.getText().toString().trim().isEmpty()
        ) {
            calculate(false);
        }

        // Starts an animated transition for the visibility and label changes made above.
        TransitionManager.beginDelayedTransition(binding.mainRootView);
    }

    private void initMetric() {
        mSystemType = MSystemType.METRIC;
        if (measurementType == MeasurementType.MANUAL) {
            binding.widthText.setText(R.string.widthMeters);
            binding.lengthText.setText(R.string.lenghtMeters);
            binding.lengthContainer.setVisibility(View.VISIBLE);
        } else {
            binding.widthText.setText(R.string.area_of_calc_metric);
            binding.length.setText("");
            binding.lengthContainer.setVisibility(View.GONE);
        }
        binding.depthText.setText(R.string.depthMeters);
        binding.yards1.setText(R.string.cubicMeters);
        binding.weightOfMixText.setText(R.string.weight_of_mix_metric);
        binding.calcVolumeCubicFeet.setVisibility(View.GONE);
        binding.lbsLayout.setVisibility(View.GONE);
        binding.unitsType.setText(R.string.uscStandart);

        // Persists metric as the default, read back in onCreate on the next launch.
        prefsRepository.setMetricByDefault(true);

        // Old imperial results are cleared before the inputs are converted to metric.
        binding.clear.performClick();
        DecimalFormat decimalFormat = new DecimalFormat("#0.###");

        if (isNumber(binding.width)) {
            double widthDouble = Double.parseDouble(binding.width.getText().toString());
            // There are 0.3048 m per foot, so 10 becomes 3.048; an area takes the factor squared.
            widthDouble = widthDouble * (measurementType == MeasurementType.MANUAL ? 0.3048 : 0.3048 * 0.3048);
            String converted = decimalFormat.format(widthDouble).replace(",", ".");
            binding.width.setText(converted);
        }
        if (isNumber(binding.length)) {
            double lengthDouble = Double.parseDouble(binding.length.getText().toString());
            // Feet to metres: 10 ft becomes 3.048 m.
            lengthDouble = lengthDouble * 0.3048;
            String converted = decimalFormat.format(lengthDouble).replace(",", ".");
            binding.length.setText(converted);
        }

        if (isNumber(binding.depth)) {
            double depthDouble = Double.parseDouble(binding.depth.getText().toString());
            // Inches to millimetres: 3 in becomes 76.2 mm.
            depthDouble = depthDouble * 25.4;
            String converted = decimalFormat.format(depthDouble).replace(",", ".");
            binding.depth.setText(converted);
        }

        Helpers.log("Text in weight METRIC: " + binding.weightOfMixInput.getText().toString());

        if (isNumber(binding.weightOfMixInput)) {

            // The imperial default of exactly 150 maps straight to 2400 kg/m³, the reverse of the
            // shortcut in initImperial.
            if (Double.parseDouble(binding.weightOfMixInput.getText().toString()) == 150) {
                binding.weightOfMixInput.setText("2400");
            } else {
                // lb/ft³ to kg/m³
                double asphaltDensity = Double.parseDouble(binding.weightOfMixInput.getText().toString());
                // Any other weight is multiplied by 16.018, e.g. 140 lb/ft³ becomes 2242.52 kg/m³.
                asphaltDensity = asphaltDensity * 16.018;
                String converted = decimalFormat.format(asphaltDensity).replace(",", ".");
                binding.weightOfMixInput.setText(converted);
            }

        } else {

            // When the field is not a number, the last saved asphalt density fills it.
            double cache = prefsRepository.getAsphaltDensityCache();
            binding.weightOfMixInput.setText(decimalFormat.format(cache).replace(",", "."));
        }

        binding.weightOfMixDefault.setText(R.string.weight_of_mix_default_metric);


        // Same gate as in initImperial: the silent recalculation runs only when all needed fields
        // are non-empty.
        if (!binding.width.getText().toString().trim().isEmpty() && (!binding.length.getText().toString().trim().isEmpty()
                || measurementType != MeasurementType.MANUAL) &&
                !binding.depth.getText().toString().trim().isEmpty() &&
                !binding.weightOfMixInput.getText().toString().trim().isEmpty()
        ) {
            calculate(false);
        }

        TransitionManager.beginDelayedTransition(binding.mainRootView);
    }

    /**
     * Flips between manual and overall measurement, animating the change.
     */
    private void changeMeasurementType() {
        if (measurementType == MeasurementType.MANUAL) {
            initOverallMeasurement(true);
        } else {
            initManualMeasurement(true);
        }
    }

    private void initManualMeasurement(boolean isAnimated) {
        // Re-selecting manual mode does nothing, so values are not split again.
        if (measurementType == MeasurementType.MANUAL) {
            return;
        }
        measurementType = MeasurementType.MANUAL;
        if (mSystemType == MSystemType.IMPERIAL) {
            binding.widthText.setText(R.string.width);
            binding.lengthText.setText(R.string.length);
        } else {
            binding.widthText.setText(R.string.widthMeters);
            binding.lengthText.setText(R.string.lenghtMeters);
        }
        // The length row is shown again before any values are filled in, so the new length is
        // visible.
        binding.lengthContainer.setVisibility(View.VISIBLE);

        String widthStr = binding.width.getText().toString();

        if (isAnimated) {
            TransitionManager.beginDelayedTransition(binding.mainRootView);
        }

        // With no area entered, only the labels and layout change.
        if (widthStr.isEmpty()) {
            return;
        }

        double widthDouble;
        try {
            // split the area into a whole-number width and the matching length
            widthDouble = Double.parseDouble(widthStr);
            // The whole-number width is the floor of the square root, at least 1, so an area of 50
            // gives width 7 and length 7.143.
            int width = Math.max(1, (int) Math.sqrt(widthDouble));
            DecimalFormat decimalFormat = new DecimalFormat("#0.###");
            // An area below 1 still gives width 1, so the division below never divides by zero;
            // e.g. area 0.5 gives width 1 and length 0.5.
            binding.width.setText(decimalFormat.format(width).replace(",", "."));
            binding.length.setText(decimalFormat.format((widthDouble / width)).replace(",", "."));
            calculate(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOverallMeasurement(boolean withAnimation) {
        // Re-selecting overall mode does nothing, so the area is not multiplied again.
        if (measurementType == MeasurementType.OVERALL) {
            return;
        }
        measurementType = MeasurementType.OVERALL;
        if (mSystemType == MSystemType.IMPERIAL) {
            binding.widthText.setText(R.string.area_of_calc_us);
        } else {
            binding.widthText.setText(R.string.area_of_calc_metric);
        }
        // Both inputs are read before length is cleared, because the area needs the old length.
        String widthStr = binding.width.getText().toString();
        String lengthStr = binding.length.getText().toString();
        binding.length.setText("");
        binding.lengthContainer.setVisibility(View.GONE);

        if (withAnimation) {
            TransitionManager.beginDelayedTransition(binding.mainRootView);
        }

        // If either side is missing, the width text is kept as it is and is now read as an area.
        if (widthStr.isEmpty() || lengthStr.isEmpty()) {
            return;
        }

        double widthDouble;
        double lengthDouble;
        try {
            widthDouble = Double.parseDouble(widthStr);
            lengthDouble = Double.parseDouble(lengthStr);
            // Width × length becomes the area in the width field, e.g. 10 × 12 gives 120, then
            // results are recalculated silently.
            double area = widthDouble * lengthDouble;
            DecimalFormat decimalFormat = new DecimalFormat("#0.###");
            binding.width.setText(decimalFormat.format(area).replace(",", "."));
            calculate(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
