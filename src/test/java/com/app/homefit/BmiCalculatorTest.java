/*
 * Robolectric tests for the BMI screen: switching fragments from the bottom bar, kg and lb
 * calculation, saving and restoring inputs in the userPref preferences, the chart dialog and the
 * category bands. Each test starts the app through AppTestSupport, so the seeded defaults are in
 * place, then reads results straight from the fragment's public views. Assertions follow each
 * setText without idling the looper, so recomputation is expected to happen synchronously on the
 * text change.
 */
package com.app.homefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import com.app.homefit.activities.FitnessMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.fitness.ui.BmiCalculatorFragment;
import app.fitness.ui.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorTest {

    private FitnessMainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = AppTestSupport.startApp().get();
    }

    /**
     * Clicks a view, runs pending main-looper work so the fragment transaction commits, and
     * returns whatever fragment then fills fragmentContainer.
     */
    private Object click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private BmiCalculatorFragment openBmi() {
        return (BmiCalculatorFragment) click(R.id.bmiButton);
    }

    /**
     * Checks the three outputs together: the BMI text, the category label and the seek bar
     * position that serves as the band indicator.
     */
    private static void assertResult(BmiCalculatorFragment f, String bmi, String cat, int progress) {
        assertEquals(bmi, f.bmiText.getText().toString());
        assertEquals(cat, f.bmiCategoryText.getText().toString());
        assertEquals(progress, f.progressSeekBar.getProgress());
    }

    /** The bar switches to the BMI screen and the home button brings HomeFragment back. */
    @Test
    public void barSwitchesBetweenHomeAndBmi() {
        assertTrue(activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer) instanceof HomeFragment);
        assertNotNull(openBmi().bmiText);
        assertTrue(click(R.id.homeButton) instanceof HomeFragment);
    }

    /** kg defaults compute, edits recompute, bad input clears, inputs are saved and restored. */
    @Test
    public void kgCalculationSavesAndRestores() {
        BmiCalculatorFragment f = openBmi();
        // Defaults: 70 kg gives 25.7, and together with the healthy range these values match a
        // 1.65 m height: 70 / 2.7225 ≈ 25.7, 18.5 × 2.7225 ≈ 50.4 and 24.9 × 2.7225 ≈ 67.8. Over
        // weight is then 70 − 67.8 = 2.2 kg.
        assertResult(f, "25.7", "Over Weight", 42);
        assertEquals("50.4 - 67.8 Kg", f.healthyWeightText.getText().toString());
        assertEquals("59.1 Kg", f.idealWeightText.getText().toString());
        assertEquals("2.2 Kg", f.overWeightText.getText().toString());
        // 60 / 2.7225 ≈ 22.0 falls in Normal, and a weight under the healthy maximum shows 0 kg
        // over.
        f.weightEditText.setText("60");
        assertResult(f, "22.0", "Normal", 30);
        assertEquals("0 Kg", f.overWeightText.getText().toString());
        SharedPreferences p = activity.getSharedPreferences("userPref", Context.MODE_PRIVATE);
        // The new weight is expected to be saved as a float as soon as the edit is made.
        assertEquals(60f, p.getFloat("WEIGHT_calculation", 0f), 0f);
        // An empty height, and later a lone "." as weight, cannot be parsed; each resets the
        // outputs to "0", an empty category, progress 0 and "-" for the weight texts.
        f.heightEditText.setText("");
        assertResult(f, "0", "", 0);
        assertEquals("-", f.healthyWeightText.getText().toString());
        assertEquals("-", f.idealWeightText.getText().toString());
        assertEquals("-", f.overWeightText.getText().toString());
        f.heightEditText.setText("170");
        f.weightEditText.setText(".");
        assertResult(f, "0", "", 0);
        assertEquals(170f, p.getFloat("HEIGHT_calculation", 0f), 0f);
        // Leaving and reopening the screen builds a new fragment that reloads the saved floats,
        // shown as "60.0" and "170.0"; 60 / 1.70² ≈ 20.8.
        click(R.id.homeButton);
        f = openBmi();
        assertEquals("60.0", f.weightEditText.getText().toString());
        assertEquals("170.0", f.heightEditText.getText().toString());
        assertResult(f, "20.8", "Normal", 26);
    }

    /** The lb button switches to lb/ft/in and computes imperial BMI; kg switches back; values convert. */
    @Test
    public void lbUnitsAndBackToKg() {
        BmiCalculatorFragment f = openBmi();
        // Switching to lb converts the current inputs: 70 kg × 2.2046 ≈ 154.3 lb, and 165 cm ≈ 65
        // in = 5 ft 5 in, so the BMI stays 25.7.
        click(R.id.btnLB_BMI);
        assertEquals("154.3", f.weightEditText.getText().toString());
        assertEquals("5", f.heightEditText.getText().toString());
        assertEquals("5", f.inchEditText.getText().toString());
        assertEquals("ft", f.feetLabel.getText().toString());
        assertResult(f, "25.7", "Over Weight", 42);
        assertEquals("in LB", f.weightEditText.getHint().toString());
        assertEquals("in Ft", f.heightEditText.getHint().toString());
        assertEquals("in Inches", f.inchEditText.getHint().toString());
        assertEquals("lb", f.weightLabel.getText().toString());
        assertEquals(View.VISIBLE, f.inchEditText.getVisibility());
        SharedPreferences p = activity.getSharedPreferences("userPref", Context.MODE_PRIVATE);
        assertFalse(p.getBoolean("IS_KG_calculation", true));
        f.weightEditText.setText("150");
        f.heightEditText.setText("5");
        f.inchEditText.setText("7");
        // 150 lb at 5 ft 7 in (67 in) gives 703 × 150 / 67² ≈ 23.5, and the healthy range is 18.5
        // and 24.9 times 67² / 703, about 118.1 and 159.0 lb.
        assertResult(f, "23.5", "Normal", 35);
        assertEquals("118.1 - 159.0 lb", f.healthyWeightText.getText().toString());
        assertEquals("0 lb", f.overWeightText.getText().toString());
        // A fractional inch value is not accepted and clears the outputs like any other
        // unparseable input.
        f.inchEditText.setText("5.5");
        assertResult(f, "0", "", 0);
        // A valid inch value is restored so the switch back to kg has numbers to convert: 150 lb ≈
        // 68.0 kg and 5 ft 7 in ≈ 170 cm, which keeps the BMI at 23.5.
        f.inchEditText.setText("7");
        click(R.id.btnKG_BMI);
        assertEquals(" Kg", f.weightLabel.getText().toString());
        assertEquals("cm", f.feetLabel.getText().toString());
        assertEquals(View.GONE, f.inchEditText.getVisibility());
        assertTrue(p.getBoolean("IS_KG_calculation", false));
        assertEquals("68.0", f.weightEditText.getText().toString());
        assertResult(f, "23.5", "Normal", 35);
    }

    /** The chart popup item opens the BMI chart dialog, and OK dismisses it. */
    @Test
    public void chartPopupOpensDialog() {
        openBmi();
        click(R.id.popupBMIButton);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        // Instead of tapping inside the shown popup, the test calls the popup's item listener
        // directly with the first menu item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.buttonokbmi_table).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    /** Bands: under 18.5 empty, Obese maps into 60..80, 40 and above is Morbidly Obese at 90. */
    @Test
    public void bmiBandsSetCategoryAndIndicator() {
        BmiCalculatorFragment f = openBmi();
        // 40 / 2.7225 ≈ 14.7 is under 18.5, which leaves the category empty and the indicator at
        // 0; 90 kg gives 33.1 and 120 kg gives 44.1 at the default height.
        f.weightEditText.setText("40");
        assertResult(f, "14.7", "", 0);
        f.weightEditText.setText("90");
        assertResult(f, "33.1", "Obese", 66);
        f.weightEditText.setText("120");
        assertResult(f, "44.1", "Morbidly Obese", 90);
    }
}
