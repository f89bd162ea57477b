/*
 * Connects a TimeModel to a TimePickerView. It registers itself for the view's callbacks,
 * localizes its label arrays, then syncs the hand rotations from the model. While the hand turns,
 * valueOf(float, boolean) rounds the angle into an hour or minute on the model. $values(float,
 * boolean) snaps minutes to five-minute steps, or moves from hours to minutes, and it sets
 * ignoreUpdates so valueOf doesn't write the model during its own hand moves. Selection 12 means
 * minutes; any other selection means hours.
 */
package app;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.timepicker.ClockHandView;
import com.google.android.material.timepicker.TimeModel;
import com.google.android.material.timepicker.TimePickerView;

public class TimePickerPresenter
    implements ClockHandView.Instrument,
        TimePickerView.values,
        TimePickerView.valueOf,
        ClockHandView.valueOf,
        PickerPresenter {

  /**
   * localize() rewrites these arrays in place at each init. Because they are static, all
   * presenters share them.
   */
  private static final String[] HOURS_12 =
      new String[] {"12", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
  /**
   * The twelve 24-hour labels step by 2, matching the 15 degrees per hour that getSelectorCount
   * returns for that mode.
   */
  private static final String[] HOURS_24 =
      new String[] {"00", "2", "4", "6", "8", "10", "12", "14", "16", "18", "20", "22"};
  private static final String[] MINUTES =
      new String[] {"00", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};

  private final TimePickerView pickerView;
  private final TimeModel model;

  /**
   * This flag is set while $values(float, boolean) positions the hand itself, so valueOf ignores
   * the rotation callbacks that positioning triggers.
   */
  private boolean ignoreUpdates = false;
  private float minuteRotation;
  private float hourRotation;

  public TimePickerPresenter(TimePickerView view, TimeModel model) {
    pickerView = view;
    this.model = model;
    init();
  }

  public void init() {
    if (model.Instrument == 0) {
      pickerView.Instrument();
    }

    pickerView.Instrument(this);
    pickerView.$values(this);
    pickerView.CampaignStorageManager$storage$2(this);
    pickerView.setOnActionUpListener(this);

    // Labels are localized before invalidate, so setSelection hands the converted strings to the
    // view.
    localizeLabels();
    invalidate();
  }

  @Override
  public void invalidate() {
    // Hours turn into degrees at the selector step, for example hour 3 on a 12-hour face gives 3 *
    // 30 = 90. Minutes use 6 degrees each, so 15 minutes also gives 90.
    hourRotation = model.Instrument() * getSelectorCount();
    minuteRotation = model.$values * 6;

    // The current selection is reapplied without animation, so the hand jumps straight to the
    // stored rotation.
    setSelection(model.CampaignStorageManager$storage$2, false);
    updateDisplay();
  }

  @Override
  public void show() {
    pickerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hide() {
    pickerView.setVisibility(View.GONE);
  }

  private String[] getLabels() {
    return model.Instrument == 1 ? HOURS_24 : HOURS_12;
  }

  private int getSelectorCount() {
    // A 24-hour face spreads 24 hours over 360 degrees at 15 degrees each; a 12-hour face uses 30
    // degrees each.
    return model.Instrument == 1 ? 15 : 30;
  }

  @Override
  public void valueOf(float value, boolean fromUser) {
    if (ignoreUpdates) {
      return;
    }

    int previousMinute = model.$values;
    int previousHour = model.invoke;

    // Adding half a step before integer division rounds to the nearest step. For minutes, 92
    // degrees gives (92 + 3) / 6 = 15. On a 12-hour face, 100 degrees gives (100 + 15) / 30 = 3.
    int newValue = Math.round(value);
    if (model.CampaignStorageManager$storage$2 == 12) {
      model.valueOf((newValue + 3) / 6);
      minuteRotation = (float) Math.floor(model.$values * 6);
    } else {
      model.invoke((newValue + getSelectorCount() / 2) / getSelectorCount());
      hourRotation = model.Instrument() * getSelectorCount();
    }

    if (!fromUser) {
      updateDisplay();
      performHapticFeedbackIfChanged(previousHour, previousMinute);
    }
  }

  private void performHapticFeedbackIfChanged(int previousHour, int previousMinute) {
    // The tick fires only when the rounded hour or minute actually changed, so turns within one
    // step stay silent.
    if ((model.$values != previousMinute) || (model.invoke != previousHour)) {
      pickerView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }
  }

  @Override
  public void $values(int hour) {
    setSelection(hour, true);
  }

  @Override
  public void Instrument(int newPeriod) {
    model.CampaignStorageManager$storage$2(newPeriod);
  }

  // Selection 12 shows the minutes, any other selection the hours.
  void setSelection(int viewId, boolean animate) {
    // Selection 12 shows minutes. Any other id shows hours, using the 12- or 24-hour labels.
    boolean checked = viewId == 12;
    pickerView.setAnimateOnTouchUp(checked);
    model.CampaignStorageManager$storage$2 = viewId;
    pickerView.setValues(checked ? MINUTES : getLabels(), checked ? R.string.material_minute_suffix : R.string.material_hour_suffix);

    // Each unit's stored rotation is restored, so switching between hours and minutes keeps both
    // hand positions.
    float degrees = checked ? minuteRotation : hourRotation;
    pickerView.setHandRotation(degrees, animate);
    pickerView.setActiveSelection(viewId);

    // The content description is built when node info is requested, so it reads the model at that
    // moment, not when the delegate was created.
    pickerView.setMinuteHourDelegate(
        new AccessibilityClickDelegate(
            pickerView.getContext(), R.string.material_hour_selection) {
          @Override
          public void onInitializeAccessibilityNodeInfo(
              View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setContentDescription(
                host
                    .getResources()
                    .getString(
                        R.string.material_hour_suffix,
                        String.valueOf(model.Instrument())));
          }
        });

    pickerView.setHourClickDelegate(
        new AccessibilityClickDelegate(
            pickerView.getContext(), R.string.material_minute_selection) {
          @Override
          public void onInitializeAccessibilityNodeInfo(
              View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setContentDescription(
                host
                    .getResources()
                    .getString(
                        R.string.material_minute_suffix,
                        String.valueOf(model.$values)));
          }
        });
  }

  @Override
  public void $values(float degrees, boolean isInternal) {
    // Updates from valueOf stay blocked while the hand is set below, and the flag is cleared
    // before the display refresh.
    ignoreUpdates = true;
    int newValue = Math.round(degrees);
    int previousHour = model.invoke;
    int previousMinute = model.$values;
    // With selection 10, the hand returns to the stored hour rotation. Unless touch exploration is
    // on, the picker then moves on to minutes.
    if (model.CampaignStorageManager$storage$2 == 10) {
      pickerView.setHandRotation(hourRotation, false);

      AccessibilityManager accessibilityManager =
          ContextCompat.getSystemService(pickerView.getContext(), AccessibilityManager.class);
      boolean isTouchExplorationEnabled =
          accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled();
      if (!isTouchExplorationEnabled) {
        setSelection(12, true);
      }
    } else {
      if (!isInternal) {
        // Minutes snap to five-minute steps: 100 degrees gives (100 + 15) / 30 * 5 = 15, which is
        // stored back as 15 * 6 = 90 degrees.
        newValue = (newValue + 15) / 30 * 5;
        model.valueOf(newValue);
        minuteRotation = model.$values * 6;
      }
      // Whether the hand animates follows isInternal.
      pickerView.setHandRotation(minuteRotation, isInternal);
    }
    ignoreUpdates = false;
    updateDisplay();
    performHapticFeedbackIfChanged(previousHour, previousMinute);
  }

  private void updateDisplay() {
    // The view receives model.valueOf along with the same hour and minute values the rotations
    // use.
    pickerView.valueOf(model.valueOf, model.Instrument(), model.$values);
  }

  private void localizeLabels() {
    localize(HOURS_12, "%d");
    localize(HOURS_24, "%d");
    localize(MINUTES, "%02d");
  }

  private void localize(String[] labels, String format) {
    for (int i = 0; i < labels.length; i++) {
      // Each label is replaced with TimeModel.Instrument's output for the given format, such as
      // "%02d" for minutes.
      labels[i] = TimeModel.Instrument(pickerView.getResources(), labels[i], format);
    }
  }
}
