/*
 * Routes incoming publishes to their flows and holds those not yet delivered. Each item carries a
 * linked list of nodes whose Instrument() is a PublishFlowBase; register hands the item to
 * dispatcher, counts flows with pending items in active, and tries delivery at once. Leftover
 * items wait in activeQueue, which evicts its oldest entry when full, or pendingQueue, which
 * rejects new items when full. drain() walks pendingQueue, then activeQueue, feeding flows as
 * their demand allows.
 */
package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;

class PublishDrainer
{
  private static final setCounter logger = endAsyncSection.valueOf(
      PublishDrainer.class);

  private final checkFlagsArgument<getParagraphEnd> activeQueue;
  private final checkFlagsArgument<getParagraphEnd>.invoke activeCursor;
  private final checkFlagsArgument<getParagraphEnd> pendingQueue;
  private final checkFlagsArgument<getParagraphEnd>.invoke pendingIterator;

  private final forLocale config;

  final toHtml$default dispatcher;

  /**
   * Number of flows with at least one pending item, kept in step by the 0-to-1 and 1-to-0 results
   * of incrementPending and decrementPending.
   */
  private int active;
  /**
   * Flows found without demand in the current pass; once it equals active, no flow can take more
   * and the pass stops early.
   */
  private int drained;
  /**
   * Advanced once per drain pass and handed to claimRequest, so each blocked flow counts towards
   * drained only once per pass.
   */
  private int sequence;

  private long sequenceCounter;

  PublishDrainer(final forLocale config, final toHtml$default dispatcher)
  {
    this.activeQueue = new checkFlagsArgument<>(32);
    this.activeCursor = activeQueue.Instrument();
    this.pendingQueue = new checkFlagsArgument<>(32);
    this.pendingIterator = pendingQueue.Instrument();
    this.sequenceCounter = 1;

    this.config = config;
    this.dispatcher = dispatcher;
  }

  void evictAndAdd(final getParagraphEnd item, final int capacity)
  {
    if (activeQueue.invoke() >= capacity) {
      // queue is full: the oldest entry is dropped
      logger.valueOf("QoS 0 publish message dropped.");
      activeCursor.invoke();

      final toSizeFCompat drop = activeCursor.next();
      activeCursor.remove();

      // The dropped item no longer waits on its flows, so each loses one pending item, and flows
      // left with none stop counting as active.
      toSizeFCompat.invoke node = drop.invoke();
      while (true) {
        final checkArgumentFinite.values current = (checkArgumentFinite.values) node;
        if (current == null) {
          break;
        }
        if (((PublishFlowBase) current.Instrument()).decrementPending() == 0) {
          active -= 1;
        }
        node = current.InstrumentAction();
      }
    }

    register(item);
    // Not queued when item.$values() holds, the same condition under which register logs that no
    // publish flow is registered.
    if (!item.$values()) {
      activeQueue.$values(item);
    }
  }

  boolean tryAdd(final getParagraphEnd item, final int capacity)
  {
    // A full queue refuses the new item and returns false, leaving the queued items untouched.
    if (pendingQueue.invoke() >= capacity) {
      return false;
    }

    sequenceCounter += 1;

    register(item);
    if (pendingQueue.valueOf() && item.$values() && item.CampaignStorageManager$storage$2()) {
      this.config.CampaignStorageManager$storage$2(item);
    } else {
      pendingQueue.$values(item);
    }

    return true;
  }

  private void register(final getParagraphEnd item)
  {
    this.dispatcher.$values(item);
    if (item.$values()) {
      logger.valueOf("No publish flow registered for {}.", item.valueOf);
    }

    // Queued items are drained before this item is counted on its flows, so earlier items are
    // offered first.
    drain();

    toSizeFCompat.invoke node = item.invoke();
    while (true) {
      final checkArgumentFinite.values current = (checkArgumentFinite.values) node;
      if (current == null) {
        break;
      }
      if (((PublishFlowBase) current.Instrument()).incrementPending() == 1) {
        active += 1;
      }
      node = current.InstrumentAction();
    }

    drainItem(item);
  }

  void drain()
  {
    sequence += 1;
    drained = 0;

    pendingIterator.invoke();
    while (pendingIterator.hasNext()) {
      final getParagraphEnd item = pendingIterator.next();
      drainItem(item);

      // Removal here needs Instrument() to be 1 plus both item checks, and such items go on to
      // config; otherwise, once drained reaches active, every flow with pending items lacks demand
      // and the pass ends.
      if (pendingIterator.Instrument() == 1 && item.$values() && item.CampaignStorageManager$storage$2()) {
        pendingIterator.remove();
        this.config.CampaignStorageManager$storage$2(item);
      } else if (drained == active) {
        return;
      }
    }

    activeCursor.invoke();
    while (activeCursor.hasNext()) {
      final getParagraphEnd item = activeCursor.next();
      drainItem(item);

      if (activeCursor.Instrument() == 1 && item.$values()) {
        activeCursor.remove();
      } else if (drained == active) {
        return;
      }
    }
  }

  private void drainItem(final getParagraphEnd item)
  {
    toSizeFCompat.invoke node = item.invoke();
    while (true) {
      final checkArgumentFinite.values current = (checkArgumentFinite.values) node;
      if (current == null) {
        return;
      }
      final PublishFlowBase subscriber = (PublishFlowBase) current.Instrument();
      if (subscriber.C_()) {
        item.CampaignStorageManager$storage$2(current);
        if (subscriber.decrementPending() == 0) {
          this.active -= 1;
        }
      } else {
        // claimRequest returns -1 for a flow already found blocked in this pass, which is then
        // skipped without counting it again.
        final long requested = subscriber.claimRequest(sequence);
        if (requested > 0) {
          LinkifyCompat$$ExternalSyntheticLambda0 task = item.valueOf.Instrument();
          if (subscriber.delayError) {
            // QoS 0 messages get a no-op wrapper, others one bound to this subscriber and item
            task = task.$values(task.invoke() == MqttQos.AT_MOST_ONCE
                ? new maximizeAndGetScript.invoke() : new maximizeAndGetScript(subscriber, item));
          }

          subscriber.emit(task);

          // After a delivery the node leaves the item and the flow loses one pending item; at zero
          // it is no longer active and finish() may send its terminal signal.
          item.CampaignStorageManager$storage$2(current);
          if (subscriber.decrementPending() == 0) {
            active -= 1;
            subscriber.finish();
          }
        } else if (requested == 0 && ++drained == active) {
          return;
        }
      }
      node = current.InstrumentAction();
    }
  }

}
