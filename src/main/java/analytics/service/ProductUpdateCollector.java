package analytics.service;

import co.touchlab.kermit.LoggerConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.A_2;
import kotlin.collections.p_2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.logging2.i_2;
import app.logging2.k_2;

import module.common.service.AddProductToCartEvent;
import module.common.service.Analytics;
import module.common.service.RemoveProductFromCartEvent;

import mvi.store.clientState.ClientOrderInfo;
import mvi.store.clientState.ClientStateStore;

import ordering.CartLine;
import ordering.Order;

import sd.y_2;

/**
 * Compares each client order state with the cart lines last stored in analyticsService.buffer and
 * turns the differences into add/remove analytics events. A state that is not ClientOrderInfo is
 * ignored and leaves the buffer unchanged.
 */
public final class ProductUpdateCollector implements FlowCollector {
    public final AnalyticsService analyticsService;

    public ProductUpdateCollector(AnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List events;
        ClientStateStore.State state = (ClientStateStore.State) obj;
        if (state instanceof ClientOrderInfo) {
            ArrayList previousLines = this.analyticsService.buffer;
            AnalyticsService service = this.analyticsService;
            // The first order state only fills the buffer and sends no events, so items already in
            // the cart are never reported as added.
            if (previousLines == null) {
                service.buffer = ((ClientOrderInfo) state).order.cart.lines;
                Id.a_2 logger = i_2.d;
                LoggerConfig config = (LoggerConfig) logger.b;
                if (config.a().compareTo(k_2.Info) <= 0 && config.a().compareTo(k_2.Info) <= 0) {
                    logger.Z0("Analytics service", "no data, set products", null, k_2.Info);
                }
            } else if (((ClientOrderInfo) state).order.cart.lines.equals(previousLines)) {
                Id.a_2 logger = i_2.d;
                LoggerConfig config = (LoggerConfig) logger.b;
                if (config.a().compareTo(k_2.Info) <= 0 && config.a().compareTo(k_2.Info) <= 0) {
                    logger.Z0("Analytics service", "current state, nothing changed", null, k_2.Info);
                }
                service.buffer = ((ClientOrderInfo) state).order.cart.lines;
            } else {
                Order order = ((ClientOrderInfo) state).order;
                ArrayList storedLines = service.buffer;
                if (storedLines != null) {
                    // Compare active cart lines by id and turn quantity differences into add/remove events
                    ArrayList currentLines = order.cart.lines;
                    // Lines flagged removed count as absent, so setting removed on a line reports
                    // its whole quantity as removed.
                    ArrayList previousActive = new ArrayList();
                    for (Object line : storedLines) {
                        if (!((CartLine) line).removed) {
                            previousActive.add(line);
                        }
                    }
                    ArrayList currentActive = new ArrayList();
                    for (Object line : currentLines) {
                        if (!((CartLine) line).removed) {
                            currentActive.add(line);
                        }
                    }
                    int previousCapacity = A_2.P(p_2.Y(previousActive, 10));
                    // Capacity is never below 16.
                    if (previousCapacity < 16) {
                        previousCapacity = 16;
                    }
                    LinkedHashMap previousById = new LinkedHashMap(previousCapacity);
                    Iterator previousIterator = previousActive.iterator();
                    while (previousIterator.hasNext()) {
                        CartLine cartLine = (CartLine) previousIterator.next();
                        // If an id appears twice, the later line overwrites the earlier one and
                        // only its quantity is compared.
                        previousById.put(cartLine.id, cartLine);
                    }
                    int currentCapacity = A_2.P(p_2.Y(currentActive, 10));
                    LinkedHashMap currentById = new LinkedHashMap(currentCapacity >= 16 ? currentCapacity : 16);
                    Iterator currentIterator = currentActive.iterator();
                    while (currentIterator.hasNext()) {
                        CartLine cartLine = (CartLine) currentIterator.next();
                        currentById.put(cartLine.id, cartLine);
                    }
                    ArrayList changes = new ArrayList();
                    // Add and change events follow the current cart's order; removals for vanished
                    // ids are appended after them.
                    for (Map.Entry entry : (Set<Map.Entry>) currentById.entrySet()) {
                        String id = (String) entry.getKey();
                        CartLine currentLine = (CartLine) entry.getValue();
                        Id.a_2 logger = i_2.d;
                        LoggerConfig config = (LoggerConfig) logger.b;
                        if (config.a().compareTo(k_2.Info) <= 0 && config.a().compareTo(k_2.Info) <= 0) {
                            logger.Z0("Analytics nextProductID", androidx.privacysandbox.ads.adservices.java.internal.a_2.s(id, " ", currentLine.name), null, k_2.Info);
                        }
                        CartLine previousLine = (CartLine) previousById.get(id);
                        // An id not present before is reported as added with its full quantity.
                        if (previousLine == null) {
                            changes.add(new AddProductToCartEvent(androidx.media3.common.audio.b_2.P(currentLine), currentLine.quantity));
                        } else {
                            // Example: 2 before and 5 now gives an add of 3; 5 before and 2 now
                            // gives a remove of 3; equal quantities emit nothing.
                            int quantity = currentLine.quantity - previousLine.quantity;
                            if (quantity > 0) {
                                changes.add(new AddProductToCartEvent(androidx.media3.common.audio.b_2.P(currentLine), quantity));
                            } else if (quantity < 0) {
                                changes.add(new RemoveProductFromCartEvent(androidx.media3.common.audio.b_2.P(currentLine), -quantity));
                            }
                        }
                    }
                    // Ids active before but missing now are reported as removed with their last
                    // known quantity.
                    for (Map.Entry entry : (Set<Map.Entry>) previousById.entrySet()) {
                        String id = (String) entry.getKey();
                        CartLine previousLine = (CartLine) entry.getValue();
                        if (!currentById.containsKey(id)) {
                            changes.add(new RemoveProductFromCartEvent(androidx.media3.common.audio.b_2.P(previousLine), previousLine.quantity));
                        }
                    }
                    events = changes;
                } else {
                    events = null;
                }
                Id.a_2 logger = i_2.d;
                LoggerConfig config = (LoggerConfig) logger.b;
                if (config.a().compareTo(k_2.Info) <= 0 && config.a().compareTo(k_2.Info) <= 0) {
                    logger.Z0("Analytics service push events", String.valueOf(events), null, k_2.Info);
                }
                // Each event goes to every registered Analytics in list order, synchronously
                // inside emit.
                if (events != null) {
                    Iterator eventIterator = events.iterator();
                    while (eventIterator.hasNext()) {
                        Analytics.Event event = (Analytics.Event) eventIterator.next();
                        Iterator analyticsIterator = this.analyticsService.analyticsList.iterator();
                        while (analyticsIterator.hasNext()) {
                            ((Analytics) analyticsIterator.next()).track(event);
                        }
                    }
                }
                // The buffer is replaced only after tracking. If a track call throws, the buffer
                // is not updated, so the next state is compared with the older cart again.
                service.buffer = order.cart.lines;
            }
        }
        return y_2.a;
    }
}
