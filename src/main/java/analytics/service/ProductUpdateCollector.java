/*
 * Turns client-state emissions into cart analytics, using the service's buffer to hold the cart
 * lines seen last. Only ClientOrderInfo states are handled. The first one only seeds buffer, and
 * an equal line list only refreshes it. Any other change is diffed against buffer into add and
 * remove events, which go to every non-null Analytics in analyticsList, and buffer then takes the
 * new lines. Because buffer lives on AnalyticsService, anything else that writes it moves the
 * baseline of the next diff.
 */
package analytics.service;

import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.Severity;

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

import app.logging2.LogHolder;

import module.common.service.AddProductToCartEvent;
import module.common.service.Analytics;
import module.common.service.RemoveProductFromCartEvent;

import mvi.store.clientState.ClientOrderInfo;
import mvi.store.clientState.ClientStateStore;
import mvi.store.order.sendOrder.AnalyticsOrderKt;

import clientstate.ClientState;
import clientstate.dto.CartLineDto;

import sd.y_2;

public final class ProductUpdateCollector implements FlowCollector {
    public final AnalyticsService analyticsService;

    public ProductUpdateCollector(AnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List events;
        ClientStateStore.State state = (ClientStateStore.State) obj;
        // Any other state falls straight through to the return and leaves buffer as it was.
        if (state instanceof ClientOrderInfo) {
            List previousLines = this.analyticsService.buffer;
            AnalyticsService service = this.analyticsService;
            // With no baseline yet, the first order state is stored without sending events, so the
            // cart's initial contents are never reported as additions.
            if (previousLines == null) {
                service.buffer = ((ClientOrderInfo) state).getOrder().getCart().getLines();
                LogHolder logger = LogHolder.Companion.getLogger();
                LoggerConfig config = logger.getConfig();
                // Logs only when the configured minimum severity is Info or lower.
                if (config.getMinSeverity().compareTo(Severity.Info) <= 0 && config.getMinSeverity().compareTo(Severity.Info) <= 0) {
                    logger.processLog("Analytics service", "no data, set products", null, Severity.Info);
                }
            } else if (((ClientOrderInfo) state).getOrder().getCart().getLines().equals(previousLines)) {
                LogHolder logger = LogHolder.Companion.getLogger();
                LoggerConfig config = logger.getConfig();
                if (config.getMinSeverity().compareTo(Severity.Info) <= 0 && config.getMinSeverity().compareTo(Severity.Info) <= 0) {
                    logger.processLog("Analytics service", "current state, nothing changed", null, Severity.Info);
                }
                service.buffer = ((ClientOrderInfo) state).getOrder().getCart().getLines();
            } else {
                ClientState order = ((ClientOrderInfo) state).getOrder();
                List storedLines = service.buffer;
                if (storedLines != null) {
                    // Compare active cart lines by id and turn quantity differences into add/remove events
                    List currentLines = order.getCart().getLines();
                    // Lines flagged removed are dropped from both sides. A line that becomes
                    // removed therefore counts as gone and yields a remove event for its previous
                    // count.
                    ArrayList previousActive = new ArrayList();
                    for (Object line : storedLines) {
                        if (!((CartLineDto) line).removed) {
                            previousActive.add(line);
                        }
                    }
                    ArrayList currentActive = new ArrayList();
                    for (Object line : currentLines) {
                        if (!((CartLineDto) line).removed) {
                            currentActive.add(line);
                        }
                    }
                    // The map's initial capacity is never below 16.
                    int previousCapacity = A_2.P(p_2.Y(previousActive, 10));
                    if (previousCapacity < 16) {
                        previousCapacity = 16;
                    }
                    LinkedHashMap previousById = new LinkedHashMap(previousCapacity);
                    Iterator previousIterator = previousActive.iterator();
                    while (previousIterator.hasNext()) {
                        CartLineDto cartLine = (CartLineDto) previousIterator.next();
                        // Keyed by id, so if two active lines share an id, the later one wins.
                        previousById.put(cartLine.getId(), cartLine);
                    }
                    int currentCapacity = A_2.P(p_2.Y(currentActive, 10));
                    LinkedHashMap currentById = new LinkedHashMap(currentCapacity >= 16 ? currentCapacity : 16);
                    Iterator currentIterator = currentActive.iterator();
                    while (currentIterator.hasNext()) {
                        CartLineDto cartLine = (CartLineDto) currentIterator.next();
                        currentById.put(cartLine.getId(), cartLine);
                    }
                    ArrayList changes = new ArrayList();
                    // Walks current lines in insertion order, so these events follow the current
                    // cart's order. Removals for vanished ids are appended afterwards in the
                    // previous cart's order.
                    for (Map.Entry entry : (Set<Map.Entry>) currentById.entrySet()) {
                        String id = (String) entry.getKey();
                        CartLineDto currentLine = (CartLineDto) entry.getValue();
                        LogHolder logger = LogHolder.Companion.getLogger();
                        LoggerConfig config = logger.getConfig();
                        if (config.getMinSeverity().compareTo(Severity.Info) <= 0 && config.getMinSeverity().compareTo(Severity.Info) <= 0) {
                            logger.processLog("Analytics nextProductID", androidx.privacysandbox.ads.adservices.java.internal.a_2.s(id, " ", currentLine.getName()), null, Severity.Info);
                        }
                        CartLineDto previousLine = (CartLineDto) previousById.get(id);
                        // An id absent before is reported as an add of its full count, e.g. a new
                        // line with count 1 gives an add of 1.
                        if (previousLine == null) {
                            changes.add(new AddProductToCartEvent(AnalyticsOrderKt.analyticsProduct(currentLine), currentLine.getCount()));
                        } else {
                            // Example: count 2 becoming 5 gives +3, an add of 3. Count 5 becoming
                            // 2 gives -3, a remove of 3. Equal counts give no event.
                            int quantity = currentLine.getCount() - previousLine.getCount();
                            if (quantity > 0) {
                                changes.add(new AddProductToCartEvent(AnalyticsOrderKt.analyticsProduct(currentLine), quantity));
                            } else if (quantity < 0) {
                                changes.add(new RemoveProductFromCartEvent(AnalyticsOrderKt.analyticsProduct(currentLine), -quantity));
                            }
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) previousById.entrySet()) {
                        String id = (String) entry.getKey();
                        CartLineDto previousLine = (CartLineDto) entry.getValue();
                        // An id present only in the old lines is reported as a remove of its whole
                        // old count.
                        if (!currentById.containsKey(id)) {
                            changes.add(new RemoveProductFromCartEvent(AnalyticsOrderKt.analyticsProduct(previousLine), previousLine.getCount()));
                        }
                    }
                    events = changes;
                } else {
                    events = null;
                }
                LogHolder logger = LogHolder.Companion.getLogger();
                LoggerConfig config = logger.getConfig();
                if (config.getMinSeverity().compareTo(Severity.Info) <= 0 && config.getMinSeverity().compareTo(Severity.Info) <= 0) {
                    logger.processLog("Analytics service push events", String.valueOf(events), null, Severity.Info);
                }
                // Loops are event first, tracker second, so every tracker receives one event
                // before any tracker gets the next.
                if (events != null) {
                    Iterator eventIterator = events.iterator();
                    while (eventIterator.hasNext()) {
                        Analytics.Event event = (Analytics.Event) eventIterator.next();
                        Iterator analyticsIterator = this.analyticsService.analyticsList.iterator();
                        while (analyticsIterator.hasNext()) {
                            Analytics analytics = (Analytics) analyticsIterator.next();
                            // The list holds a null place, which track skips too.
                            if (analytics != null) {
                                analytics.track(event);
                            }
                        }
                    }
                }
                // The baseline moves only after dispatch. If a track call throws, buffer keeps the
                // old lines and the next emission diffs against them again.
                service.buffer = order.getCart().getLines();
            }
        }
        return y_2.a;
    }
}
