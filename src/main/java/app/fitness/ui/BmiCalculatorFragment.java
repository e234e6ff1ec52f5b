/*
 * Computes body mass index live from weight and height fields, either in kilograms and centimetres
 * or in pounds, feet and inches. It shows the category, a seek bar position, the healthy weight
 * range, the ideal weight and the excess over that range. onCreateView binds the views, makes the
 * fragment the click and text listener, then fills the fields from saved values, and each fill
 * runs afterTextChanged. The kg and lb clicks commit the unit flag, swap hints, labels and button
 * images, and refill the fields converted to the chosen unit. Each successful calculation stores
 * weight and height back in kg and cm under keys in "userPref" that both units read.
 */
package app.fitness.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.homefit.R;

import app.fitness.format.NumberFormatUtil;
import app.fitness.util.UnitPreferences;

/**
 * One instance is the click listener for all three image buttons and the text watcher for all
 * three input fields, and it tells the sources apart by view id.
 */
public class BmiCalculatorFragment extends Fragment
        implements View.OnClickListener, TextWatcher {

    /**
     * Weight input, in kg or lb depending on the active unit.
     */
    public EditText weightEditText;
    /**
     * Height input: centimetres in kg mode, feet (a fraction is accepted) in lb mode.
     */
    public EditText heightEditText;
    /**
     * Inches in lb mode, parsed as a whole number; hidden in kg mode.
     */
    public EditText inchEditText;

    /**
     * Result views, all rewritten by afterTextChanged and reset to "-", "0" or empty when the
     * inputs cannot be used.
     */
    public TextView healthyWeightText;
    public TextView overWeightText;
    public TextView idealWeightText;
    public TextView bmiText;
    public TextView bmiCategoryText;

    public TextView weightLabel;
    public TextView feetLabel;
    public TextView inchLabel;

    /**
     * Space-prefixed unit name appended to each weight result; afterTextChanged and the kg click
     * reset it so it matches the active unit.
     */
    public String unitSuffix;

    /**
     * Display-only indicator; onCreateView disables it so it moves only through setProgress.
     */
    public SeekBar progressSeekBar;

    public ImageView popupButton;
    public ImageView kgButton;
    public ImageView lbButton;

    /**
     * The three checks are independent ifs on the clicked view's id, so a view matching none of
     * the three ids does nothing.
     */
    @Override
    public void onClick(View v) {

        /**
         * Popup menu click
         */
        if (v.getId() == popupButton.getId()) {

            // The menu is anchored to the tapped button. Every item opens the same chart dialog,
            // because the item listener never checks which item was chosen.
            PopupMenu popupMenu =
                    new PopupMenu(requireActivity(), v);

            popupMenu.getMenuInflater().inflate(
                    R.menu.popup_menu_frag_bmi,
                    popupMenu.getMenu()
            );

            popupMenu.show();

            popupMenu.setOnMenuItemClickListener(
                    new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(
                                MenuItem item) {

                            // A new dialog is built on each menu click. Its transparent window
                            // background lets the layout's own background show.
                            Dialog dialog =
                                    new Dialog(requireActivity());

                            dialog.setContentView(
                                    R.layout.dialog_bmi_chart_table
                            );

                            dialog.getWindow()
                                    .setBackgroundDrawable(
                                            new ColorDrawable(
                                                    Color.TRANSPARENT
                                            )
                                    );

                            // The OK view gets a listener holding this very dialog, so each dialog
                            // closes itself.
                            dialog.findViewById(
                                            R.id.buttonokbmi_table
                                    )
                                    .setOnClickListener(
                                            new BmiTableDismissListener(
                                                    dialog
                                            )
                                    );

                            dialog.show();

                            // Returning false tells PopupMenu the item click was not consumed; the
                            // dialog is already showing either way.
                            return false;
                        }
                    }
            );
        }

        /**
         * Kg click
         */
        if (v.getId() == kgButton.getId()) {

            // commit() writes synchronously, so the unit flag is stored before the field refills
            // below start running afterTextChanged.
            SharedPreferences.Editor editor =
                    requireActivity()
                            .getApplicationContext()
                            .getSharedPreferences(
                                    "userPref",
                                    Context.MODE_PRIVATE
                            )
                            .edit();

            editor.putBoolean(
                    "IS_KG_calculation",
                    true
            );

            editor.commit();

            kgButton.setImageResource(
                    R.drawable.btn_cm_kg_hover
            );

            lbButton.setImageResource(
                    R.drawable.btn_im_lb
            );

            // Kg mode reads height from one field as centimetres, so the inch field and its label
            // are hidden.
            inchEditText.setVisibility(View.GONE);
            inchLabel.setVisibility(View.GONE);

            heightEditText.setHint("in Cm");
            weightEditText.setHint("in KG");

            unitSuffix =
                    " " +
                            requireActivity()
                                    .getResources()
                                    .getString(R.string.Kg);

            // The saved values are kg and cm. The height is read before the weight refill, since
            // each refill recalculates and saves again.
            float savedHeight =
                    requireActivity()
                            .getApplicationContext()
                            .getSharedPreferences(
                                    "userPref",
                                    Context.MODE_PRIVATE
                            )
                            .getFloat(
                                    "HEIGHT_calculation",
                                    165f
                            );

            // Kg needs no conversion. The default of 70 applies when no weight has been saved yet.
            weightEditText.setText(
                    NumberFormatUtil.format(
                            requireActivity()
                                    .getApplicationContext()
                                    .getSharedPreferences(
                                            "userPref",
                                            Context.MODE_PRIVATE
                                    )
                                    .getFloat(
                                            "WEIGHT_calculation",
                                            70f
                                    )
                    )
            );

            // String.valueOf on a float always shows a decimal part, so a saved 165 appears as
            // 165.0.
            heightEditText.setText(
                    String.valueOf(
                            savedHeight
                    )
            );

            // The hidden inch field still gets the saved lb inches (default 5); kg calculations
            // never read it.
            inchEditText.setText(
                    String.valueOf(
                            requireActivity()
                                    .getApplicationContext()
                                    .getSharedPreferences(
                                            "userPref",
                                            Context.MODE_PRIVATE
                                    )
                                    .getInt(
                                            "HEIGHT_INCH_calculation",
                                            5
                                    )
                    )
            );

            inchEditText.setHint("0 In");

            inchLabel.setText("in");
            // The feet label is reused for the centimetre unit in kg mode.
            feetLabel.setText("cm");

            weightLabel.setText(unitSuffix);
        }

        /**
         * LB click
         */
        if (v.getId() == lbButton.getId()) {

            // The label gets the plain lb string. The spaced unitSuffix for results is set later,
            // when afterTextChanged runs in lb mode.
            weightLabel.setText(
                    requireActivity()
                            .getResources()
                            .getString(R.string.lb)
            );

            SharedPreferences.Editor editor =
                    requireActivity()
                            .getApplicationContext()
                            .getSharedPreferences(
                                    "userPref",
                                    Context.MODE_PRIVATE
                            )
                            .edit();

            editor.putBoolean(
                    "IS_KG_calculation",
                    false
            );

            editor.commit();

            // Lb mode needs the inch field, which the kg click hides.
            inchEditText.setVisibility(View.VISIBLE);
            inchLabel.setVisibility(View.VISIBLE);
            feetLabel.setText("ft");

            inchEditText.setHint("in Inches");
            weightEditText.setHint("in LB");
            heightEditText.setHint("in Ft");

            kgButton.setImageResource(
                    R.drawable.btn_cm_kg
            );

            lbButton.setImageResource(
                    R.drawable.btn_im_lb_hover
            );

            // Each of these setText calls fires afterTextChanged, which saves again, so the height
            // is read first. The saved kg and cm (defaults 70 and 165) are shown as lb, ft and in.
            int savedInches =
                    Math.round(
                            requireActivity()
                                    .getApplicationContext()
                                    .getSharedPreferences(
                                            "userPref",
                                            Context.MODE_PRIVATE
                                    )
                                    .getFloat(
                                            "HEIGHT_calculation",
                                            165f
                                    )
                                    / 2.54f
                    );

            // The saved kilograms are converted to pounds: 70 kg × 2.20462 = 154.32 lb before
            // NumberFormatUtil formats it.
            weightEditText.setText(
                    NumberFormatUtil.format(
                            requireActivity()
                                    .getApplicationContext()
                                    .getSharedPreferences(
                                            "userPref",
                                            Context.MODE_PRIVATE
                                    )
                                    .getFloat(
                                            "WEIGHT_calculation",
                                            70f
                                    )
                                    * 2.20462
                    )
            );

            // Integer division splits the total inches into feet: 65 inches gives 65 / 12 = 5 ft.
            heightEditText.setText(
                    String.valueOf(
                            savedInches / 12
                    )
            );

            // The remainder gives the inches: 65 % 12 = 5, so 165 cm is shown as 5 ft 5 in.
            inchEditText.setText(
                    String.valueOf(
                            savedInches % 12
                    )
            );
        }
    }

    /**
     * Maps a BMI inside a band onto 20 progress points
     * starting at the given offset.
     */
    public static int bmiToProgress(
            double lowerBmi,
            double upperBmi,
            double bmi,
            int offset
    ) {

        // The result is the fraction of the band, (bmi - lowerBmi) / (upperBmi - lowerBmi), times
        // 20, plus offset; the × 100.0 and / 100.0 cancel out, and the int cast truncates toward
        // zero. Example: bmi 22 in the 18.5–25 band gives 3.5 / 6.5 × 20 = 10.77, plus 20, which
        // is 30.
        int maxProgress = 20;

        // Callers pass only a bmi that lies inside the band, so the result stays within offset to
        // offset + 19.
        return (int) (
                (bmi - lowerBmi) /
                        (upperBmi -
                                lowerBmi) *
                        100.0 *
                        maxProgress /
                        100.0 +
                        offset
        );
    }

    /**
     * Only afterTextChanged does work; the two earlier TextWatcher callbacks just log.
     */
    @Override
    public void onTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
    ) {

        Log.d("", "ssd");
    }

    @Override
    public void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int count,
            int after
    ) {

        Log.d("", "ssd");
    }

    /**
     * Runs after an edit in any of the three fields. It recomputes everything from the current
     * text of all the fields and ignores the Editable argument. Validation, the unit-specific
     * formulas, saving and display follow in that order.
     */
    @Override
    public void afterTextChanged(Editable editable) {

        // Stays false unless every parse succeeds and neither value is 0.
        // A false value falls through to the cleared result display.
        boolean canCalculate = false;

        try {

            /**
             * Kg unit
             */
            if (UnitPreferences.isKg(requireActivity())) {

                // An empty field skips parsing and leaves canCalculate false, which clears the
                // results.
                if (!weightEditText.getText()
                        .toString()
                        .isEmpty()

                        &&

                        !heightEditText.getText()
                                .toString()
                                .isEmpty()
                        ) {

                    // This double parse only validates. Text that is not a number throws, and the
                    // catch below leaves canCalculate false.
                    double weight =
                            Double.parseDouble(
                                    weightEditText
                                            .getText()
                                            .toString()
                            );

                    double height =
                            Double.parseDouble(
                                    heightEditText
                                            .getText()
                                            .toString()
                            );

                    // A zero height would make the BMI infinite, so exact zero in either field
                    // clears the results instead.
                    if (weight !=
                            0.0
                            &&
                            height !=
                                    0.0) {

                        canCalculate = true;
                    }
                }
            }

            /**
             * LB unit
             */
            else {

                // Lb mode also requires the inch field, a whole number.
                if (!weightEditText.getText()
                        .toString()
                        .isEmpty()

                        &&

                        !heightEditText.getText()
                                .toString()
                                .isEmpty()

                        &&

                        !inchEditText.getText()
                                .toString()
                                .isEmpty()
                        ) {

                    double weight =
                            Double.parseDouble(
                                    weightEditText
                                            .getText()
                                            .toString()
                            );

                    double height =
                            Double.parseDouble(
                                    heightEditText
                                            .getText()
                                            .toString()
                            );

                    // The inch parse is only a check. Text such as 5.5 throws, so the inches must
                    // be a whole number or the results clear.
                    Integer.parseInt(
                            inchEditText
                                    .getText()
                                    .toString()
                    );

                    // The zero test looks at feet only, so 0 ft with any number of inches is
                    // refused.
                    if (weight !=
                            0.0
                            &&
                            height !=
                                    0.0) {

                        canCalculate = true;
                    }

                } else {

                    Log.d(
                            "isKblb",
                            "" +
                                    UnitPreferences.isKg(
                                            requireActivity()
                                    )
                    );
                }
            }

        } catch (NumberFormatException ignored) {
        }

        // The cleared state shows BMI 0, puts the seek bar at 0, blanks the category and saves
        // nothing.
        if (!canCalculate) {

            overWeightText.setText("-");
            healthyWeightText.setText("-");
            idealWeightText.setText("-");

            bmiText.setText("0");

            progressSeekBar.setProgress(0);

            bmiCategoryText.setText("");

            return;
        }

        // The fields are parsed again, now as float. They already passed the double parse, so this
        // does not throw for input that got here.
        double weight =
                Float.parseFloat(
                        weightEditText
                                .getText()
                                .toString()
                );

        float height =
                Float.parseFloat(
                        heightEditText
                                .getText()
                                .toString()
                );

        double minHealthyWeight;
        double maxHealthyWeight;
        double bmi;
        // These start as the raw inputs, which are already kg and cm in kg mode. The lb branch
        // replaces them with converted values so storage is always metric.
        double savedWeight = weight;
        double savedHeight = height;

        /**
         * LB Unit Calculation
         */
        if (!UnitPreferences.isKg(requireActivity())) {

            unitSuffix =
                    " " +
                            requireActivity()
                                    .getResources()
                                    .getString(
                                            R.string.lb
                                    );

            // Whole inches, which are added to the feet below.
            double inch =
                    Integer.parseInt(
                            inchEditText
                                    .getText()
                                    .toString()
                    );

            // Feet and inches become total inches: 5 ft 5 in gives 5 × 12 + 5 = 65.
            double totalHeight =
                    height *
                            12 +
                            inch;

            // The imperial BMI formula solved for weight at BMI 18.5: 18.5 × 65² / 703 = 18.5 ×
            // 4225 / 703 = 111.18 lb.
            minHealthyWeight =
                    (18.5 *
                            (totalHeight *
                                    totalHeight)) /
                            703;

            // The same at BMI 24.9: 24.9 × 4225 / 703 = 149.65 lb for a height of 65 inches.
            maxHealthyWeight =
                    (24.9 *
                            (totalHeight *
                                    totalHeight)) /
                            703;

            Context context =
                    requireActivity();

            int inches =
                    Integer.parseInt(
                            inchEditText
                                    .getText()
                                    .toString()
                    );

            SharedPreferences.Editor editor =
                    context
                            .getApplicationContext()
                            .getSharedPreferences(
                                    "userPref",
                                    Context.MODE_PRIVATE
                            )
                            .edit();

            // Only lb mode saves the inch field. The kg click and the lb default UI read it back,
            // defaulting to 5.
            editor.putInt(
                    "HEIGHT_INCH_calculation",
                    inches
            );

            editor.commit();

            // The values are stored in metric: 154 lb / 2.20462 = 69.85 kg and 65 in × 2.54 =
            // 165.1 cm. The kg refill reads these directly, and the lb refill converts them back.
            savedWeight = weight / 2.20462;
            savedHeight = totalHeight * 2.54;

            // Imperial BMI is 703 × pounds / inches²: 703 × 154 / 4225 = 25.62.
            bmi =
                    703 *
                            (weight /
                                    (totalHeight *
                                            totalHeight));
        }

        /**
         * KG Unit Calculation
         */
        else {

            unitSuffix =
                    " " +
                            requireActivity()
                                    .getResources()
                                    .getString(
                                            R.string.Kg
                                    );

            // Centimetres become metres: 165 cm gives 1.65 m, and 1.65² = 2.7225.
            double heightInMeter =
                    0.01 * height;

            // The top of the healthy range: 24.9 × 2.7225 = 67.79 kg.
            maxHealthyWeight =
                    24.9 *
                            heightInMeter *
                            heightInMeter;

            // Metric BMI is kilograms / metres²: 70 / 2.7225 = 25.71, which falls in the Over
            // Weight band.
            bmi =
                    weight /
                            (heightInMeter *
                                    heightInMeter);

            // The bottom of the healthy range: 18.5 × 2.7225 = 50.37 kg.
            minHealthyWeight =
                    18.5 *
                            heightInMeter *
                            heightInMeter;
        }

        /**
         * Save user data
         */
        Context context =
                requireActivity();

        // Values are saved in kg and cm whichever unit is active, since both units share the
        // WEIGHT_calculation and HEIGHT_calculation keys.
        float weightEdit =
                (float) savedWeight;

        // Weight and height are committed through separate editors. Each commit finishes before
        // the next step, so a later kg or lb click reads the values just computed.
        SharedPreferences.Editor editor =
                context
                        .getApplicationContext()
                        .getSharedPreferences(
                                "userPref",
                                Context.MODE_PRIVATE
                        )
                        .edit();

        editor.putFloat(
                "WEIGHT_calculation",
                weightEdit
        );

        editor.commit();

        float heightEdit =
                (float) savedHeight;

        SharedPreferences.Editor editor1 =
                context
                        .getApplicationContext()
                        .getSharedPreferences(
                                "userPref",
                                Context.MODE_PRIVATE
                        )
                        .edit();

        editor1.putFloat(
                "HEIGHT_calculation",
                heightEdit
        );

        editor1.commit();

        // The ideal weight is the midpoint of the healthy range: (50.37 + 67.79) / 2 = 59.08 kg in
        // the metric example.
        double idealWeight =
                minHealthyWeight +
                        ((maxHealthyWeight -
                                minHealthyWeight) / 2);

        // A weight above the range shows the excess (70 − 67.79 = 2.21 kg in the metric example).
        // A weight inside or below the range rounds to a negative number and shows 0.
        if (NumberFormatUtil.round(
                weight -
                        maxHealthyWeight
        ) < 0.0) {

            overWeightText.setText(
                    "0" + unitSuffix
            );

        } else {

            overWeightText.setText(
                    NumberFormatUtil.format(
                            weight -
                                    maxHealthyWeight
                    )
                            +
                            unitSuffix
            );
        }

        // This stays 0 for a BMI under 18.5, so underweight leaves the bar at its start and the
        // category blank.
        int seekBarProgress = 0;

        // Each band maps onto 20 points after its offset: Normal gives 20–39, Over Weight 40–59
        // and Obese 60–79. A BMI of 40 or more is fixed at 90.
        if (bmi >= 18.5 && bmi < 25.0) {

            seekBarProgress =
                    bmiToProgress(
                            18.5,
                            25.0,
                            bmi,
                            20
                    );

            bmiCategoryText.setText(
                    "Normal"
            );

        } else if (bmi >= 25.0 && bmi < 30.0) {

            // Example: 25.71 gives 0.71 / 5 × 20 = 2.85, plus 40 gives 42.85, which truncates to
            // 42.
            seekBarProgress =
                    bmiToProgress(
                            25.0,
                            30.0,
                            bmi,
                            40
                    );

            bmiCategoryText.setText(
                    "Over Weight"
            );

        } else if (bmi >= 30.0 && bmi < 40.0) {

            seekBarProgress =
                    bmiToProgress(
                            30.0,
                            40.0,
                            bmi,
                            60
                    );

            bmiCategoryText.setText(
                    "Obese"
            );

        } else if (bmi >= 40.0) {

            seekBarProgress = 90;

            bmiCategoryText.setText(
                    "Morbidly Obese"
            );

        } else {

            bmiCategoryText.setText("");
        }

        progressSeekBar.setProgress(
                seekBarProgress
        );

        bmiText.setText(
                NumberFormatUtil.format(bmi)
        );

        idealWeightText.setText(
                NumberFormatUtil.format(
                        idealWeight
                )
                        +
                        unitSuffix
        );

        // The range is built with NumberFormatUtil.round, while the other results use format. The
        // unit suffix appears once, after the upper bound.
        healthyWeightText.setText(
                NumberFormatUtil.round(
                        minHealthyWeight
                )
                        +
                        " - " +
                        NumberFormatUtil.round(
                                maxHealthyWeight
                        )
                        +
                        unitSuffix
        );
    }

    /**
     * The watchers are attached before any field is filled, so the default fill below already runs
     * afterTextChanged and produces the first result.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View v =
                inflater.inflate(
                        R.layout.fragment_bmicalculator,
                        container,
                        false
                );

        weightEditText =
                v.findViewById(
                        R.id.weightEditTextbmi
                );

        heightEditText =
                v.findViewById(
                        R.id.heightEditTextbmi
                );

        // All three fields share this watcher, so an edit in any one of them recalculates from all
        // of them.
        weightEditText
                .addTextChangedListener(
                        this
                );

        heightEditText
                .addTextChangedListener(
                        this
                );

        inchEditText =
                v.findViewById(
                        R.id.height_inch_EditTextbmi
                );

        inchEditText
                .addTextChangedListener(
                        this
                );

        healthyWeightText =
                v.findViewById(
                        R.id.result_healthyWeight_textView
                );

        overWeightText =
                v.findViewById(
                        R.id.result_overWeight_textView
                );

        idealWeightText =
                v.findViewById(
                        R.id.result_idealWeight_textView
                );

        progressSeekBar =
                v.findViewById(
                        R.id.seekBarIndicator
                );

        // Disabled so the user cannot drag it; only afterTextChanged sets its position.
        progressSeekBar.setEnabled(
                false
        );

        weightLabel =
                v.findViewById(
                        R.id.weightTextbmi
                );

        feetLabel =
                v.findViewById(
                        R.id.heightTextbmi
                );

        inchLabel =
                v.findViewById(
                        R.id.height_inch_Textbmi
                );

        bmiText =
                v.findViewById(
                        R.id.txtbmi_cal
                );

        bmiCategoryText =
                v.findViewById(
                        R.id.txtbmi_value
                );

        popupButton =
                v.findViewById(
                        R.id.popupBMIButton
                );

        // All three buttons share this fragment's onClick, which branches on the view id.
        popupButton.setOnClickListener(
                this
        );

        kgButton =
                v.findViewById(
                        R.id.btnKG_BMI
                );

        kgButton.setOnClickListener(
                this
        );

        lbButton =
                v.findViewById(
                        R.id.btnLB_BMI
                );

        lbButton.setOnClickListener(
                this
        );

        /**
         * LB Default UI
         */
        if (!UnitPreferences.isKg(requireActivity())) {

            // In lb mode the inch field is prefilled here, defaulting to 5; the lb click at the end
            // of this block refills weight, height and inches from the saved values.
            unitSuffix =
                    " " +
                            requireActivity()
                                    .getResources()
                                    .getString(
                                            R.string.lb
                                    );

            // The inch field and label are made visible here, and onClick(lbButton) does so again.
            inchEditText.setVisibility(
                    View.VISIBLE
            );

            inchEditText.setText(
                    String.valueOf(
                            requireActivity()
                                    .getApplicationContext()
                                    .getSharedPreferences(
                                            "userPref",
                                            Context.MODE_PRIVATE
                                    )
                                    .getInt(
                                            "HEIGHT_INCH_calculation",
                                            5
                                    )
                    )
            );

            inchLabel.setVisibility(
                    View.VISIBLE
            );

            inchLabel.setText(
                    "in"
            );

            feetLabel.setText(
                    "ft"
            );

            weightLabel.setText(
                    unitSuffix
            );

            // Calling the lb click reuses its flag commit, hints, button images and converted
            // refill, so lb setup is not duplicated here.
            onClick(lbButton);
        }

        /**
         * KG Default UI
         */
        else {

            // The weight fill runs afterTextChanged with whatever the height field holds at that
            // moment; the height fill below runs it again with both values in place.
            weightEditText.setText(
                    NumberFormatUtil.format(
                            requireActivity()
                                    .getApplicationContext()
                                    .getSharedPreferences(
                                            "userPref",
                                            Context.MODE_PRIVATE
                                    )
                                    .getFloat(
                                            "WEIGHT_calculation",
                                            70f
                                    )
                    )
            );

            // As in the kg click, the float shows with a decimal part, for example 165.0.
            heightEditText.setText(
                    String.valueOf(
                            requireActivity()
                                    .getApplicationContext()
                                    .getSharedPreferences(
                                            "userPref",
                                            Context.MODE_PRIVATE
                                    )
                                    .getFloat(
                                            "HEIGHT_calculation",
                                            165f
                                    )
                    )
            );
        }

        /**
         * Button Background
         */
        // The hover drawable marks the active unit, matching what the kg and lb clicks set.
        if (UnitPreferences.isKg(requireActivity())) {

            Log.e(
                    "TAG",
                    "setBtnBack: true"
            );

            // In each unit the hover drawable marks the active unit's button, the same pairing the
            // kg and lb clicks set.
            kgButton.setImageResource(
                    R.drawable.btn_cm_kg_hover
            );

            lbButton.setImageResource(
                    R.drawable.btn_im_lb
            );

        } else {

            Log.e(
                    "TAG",
                    "setBtnBack: false"
            );

            kgButton.setImageResource(
                    R.drawable.btn_cm_kg
            );

            lbButton.setImageResource(
                    R.drawable.btn_im_lb_hover
            );
        }

        return v;
    }
}
