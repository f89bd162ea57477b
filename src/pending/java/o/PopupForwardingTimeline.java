package o;

/**
 * Delegates to the wrapped timeline, then sets one flag on each returned window and period. All
 * other fields come from the wrapped timeline.
 */
class PopupForwardingTimeline extends WrappingTimeline {
    PopupForwardingTimeline(ActionMenuPresenter$OverflowPopup timeline) {
        super(timeline);
    }

    @Override
    public ActionMenuPresenter$OverflowPopup.values valueOf(int index, ActionMenuPresenter$OverflowPopup.values window, long position) {
        super.valueOf(index, window, position);
        window.InstrumentAction = true;
        return window;
    }

    @Override
    public ActionMenuPresenter$OverflowPopup.valueOf Instrument(int index, ActionMenuPresenter$OverflowPopup.valueOf period, boolean flag) {
        super.Instrument(index, period, flag);
        period.CampaignStorageManager$storage$2 = true;
        return period;
    }
}
