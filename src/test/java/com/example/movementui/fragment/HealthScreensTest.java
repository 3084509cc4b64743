/*
 * Tests the health screen. BMI is computed from the height and weight fields and kept for the next
 * visit. The weight seek bars write to SportHealthStore only on release. The weight diary adds
 * entries through AddWeightDialog, and the dialog checks its input. SportHealthStore carries
 * weights and the update time between screens; the helpers come from MovementScreensTest.
 */
package com.example.movementui.fragment;

import static com.example.movementui.fragment.MovementScreensTest.host;
import static com.example.movementui.fragment.MovementScreensTest.idle;
import static com.example.movementui.fragment.MovementScreensTest.text;
import static com.example.movementui.fragment.MovementScreensTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;
import com.example.movementui.dialog.AddWeightDialog;
import com.qq.e.comm.cfg.scda.SportHealthStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    /**
     * Focuses the field before changing its text, as typing would.
     */
    private static void type(EditText field, String value) {
        field.requestFocus();
        field.setText(value);
    }

    @Test
    public void bmiIsShownAndKeptForTheNextVisit() {
        BaseMvpActivity activity = host(HealthFragment.newInstance());
        View page = top(activity).getView();
        type(page.findViewById(R.id.et_height), "170");
        type(page.findViewById(R.id.et_weight), "65");
        // 65 / (1.70 × 1.70) = 65 / 2.89 ≈ 22.49, shown with one decimal as 22.5, with the
        // normal-range status.
        assertEquals("22.5", text(page, R.id.tv_health_count));
        assertEquals("正常", text(page, R.id.tv_health_state));

        activity.setRootFragment(HealthFragment.newInstance());
        idle(100);
        page = top(activity).getView();
        // On a new instance the height comes back as a float (170.0), the BMI is recomputed and
        // the status keeps its colour.
        assertEquals("170.0", text(page, R.id.et_height));
        assertEquals("22.5", text(page, R.id.tv_health_count));
        TextView state = page.findViewById(R.id.tv_health_state);
        assertEquals(activity.getResources().getColor(R.color.color_46D2A1), state.getCurrentTextColor());

        // a lone decimal point is no number yet: the result is reset as for an empty field
        type(page.findViewById(R.id.et_height), ".");
        assertEquals("/", text(page, R.id.tv_health_count));
    }

    @Test
    public void weightBarsSaveOnlyWhatTheyShow() {
        // Stored start and target weights are set before opening, so the bars and labels begin at
        // 60 and 50.
        SportHealthStore.setStartWeight(60);
        SportHealthStore.setTargetWeight(50);
        View page = top(host(HealthFragment.newInstance())).getView();
        SeekBar start = page.findViewById(R.id.seekBar_start);
        SeekBar target = page.findViewById(R.id.seekBar_target);
        // touched and released without moving: the stored weights stay
        for (SeekBar bar : new SeekBar[]{start, target}) {
            shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        }
        assertEquals(60, SportHealthStore.getStartWeight());
        assertEquals(50, SportHealthStore.getTargetWeight());
        assertEquals("60", text(page, R.id.tv_start_kg));
        assertEquals("50", text(page, R.id.tv_target_kg));

        // After moving the start bar to 58, releasing it saves 58 and the label shows the same
        // value.
        start.setProgress(58);
        shadowOf(start).getOnSeekBarChangeListener().onStopTrackingTouch(start);
        assertEquals(58, SportHealthStore.getStartWeight());
        assertEquals("58", text(page, R.id.tv_start_kg));
    }

    @Test
    public void weightAddedInDiaryIsListedAndUpdatesTime() {
        BaseMvpActivity activity = host(HealthFragment.newInstance());
        // The diary icon opens WeightDiaryFragment on top of the health screen.
        activity.findViewById(R.id.img_weight_diary_in).performClick();
        idle(100);
        WeightDiaryFragment diary = (WeightDiaryFragment) top(activity);
        diary.getView().findViewById(R.id.tv_add_weight).performClick();
        idle(100);
        // The add dialog is a child of the diary fragment, so it is looked up in the child
        // manager.
        AddWeightDialog dialog = (AddWeightDialog) diary.getChildFragmentManager().findFragmentByTag("AddWeightDialog");
        dialog.weightInput.setText("60.5");
        dialog.confirmButton.performClick();
        idle(100);
        RecyclerView list = diary.getView().findViewById(R.id.rv_weight_list);
        // Measuring and laying out the list makes it create item views; without this getChildAt(0)
        // would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("60.5kg", text(list.getChildAt(0), R.id.tv_item_weight_value));
        // Adding a weight replaces the update-time placeholder.
        assertNotEquals("--", SportHealthStore.getWeightUpdateTime());

        // Going back shows the health screen, whose record-time label is the prefix followed by
        // the stored update time.
        diary.onBack();
        idle(100);
        assertEquals("更新于" + SportHealthStore.getWeightUpdateTime(), text(activity.getWindow().getDecorView(), R.id.tv_record_time));
    }

    @Test
    public void addWeightDialogChecksItsInput() {
        // The dialog is shown on a bare activity, and its listener collects every accepted value.
        BaseMvpActivity activity = Robolectric.buildActivity(BaseMvpActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        AddWeightDialog dialog = AddWeightDialog.newInstance();
        List<Float> entered = new ArrayList<>();
        dialog.setWeightListener(entered::add);
        dialog.show(manager, "w");
        idle(100);

        // Confirming an empty field shows the prompt toast.
        dialog.confirmButton.performClick();
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
        // A value with two decimals and a zero value are both rejected: each shows the error toast
        // and clears the field, and neither reaches the listener.
        for (String bad : new String[]{"72.55", "0.0"}) {
            dialog.weightInput.setText(bad);
            dialog.confirmButton.performClick();
            assertEquals("数值有误,请重新输入", ShadowToast.getTextOfLatestToast());
            assertEquals("", dialog.weightInput.getText().toString());
        }
        assertTrue(entered.isEmpty());

        // A valid entry reaches the listener as a float, and the dialog is dismissed and removed
        // from the manager.
        dialog.weightInput.setText("72.5");
        dialog.confirmButton.performClick();
        idle(100);
        assertEquals(72.5f, entered.get(0), 0f);
        assertFalse(dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertNull(manager.findFragmentByTag("w"));
    }
}
