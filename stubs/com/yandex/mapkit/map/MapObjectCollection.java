package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for Yandex MapKit's MapObjectCollection: the objects added, kept in order.
public class MapObjectCollection extends MapObject {
    /**
     * No remove or clear here, unlike MapKit's collection, so objects stay for its lifetime.
     */
    private final CopyOnWriteArrayList<MapObject> objects = new CopyOnWriteArrayList<>();

    public PolygonMapObject addPolygon(Polygon polygon) {
        PolygonMapObject object = new PolygonMapObject(polygon);
        objects.add(object);
        return object;
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject object = new PlacemarkMapObject(point);
        objects.add(object);
        return object;
    }
}
