package o;

import app.EventSource;
import java.util.HashMap;
import java.util.Map;

/**
 * The block-user sheet's answer: which user, what was picked and where the sheet was opened. It is
 * sent as the confirmation popup event, under the keys the unblock sheet's popup event uses
 * (UnblockUserViewModel.showConfirmation).
 */
public final class ContextNamedValueEvent implements AnalyticsEvent {
   private final EventUserId userId;
   private final EventSelection selection;
   private final EventSource source;

   public ContextNamedValueEvent(EventUserId userId, EventSelection selection, EventSource source) {
      this.userId = userId;
      this.selection = selection;
      this.source = source;
   }

   @Override
   public Map<String, Object> invoke() {
      Map<String, Object> map = new HashMap<>();
      map.put("eventName", "ConfirmationPopup");
      map.put("other_user_id", this.userId.get());
      map.put("selection", this.selection.get());
      map.put("source", this.source.getValue());
      return map;
   }
}
