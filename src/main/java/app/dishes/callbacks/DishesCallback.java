/*
 * Binds one dish item to a DishesForPointsComponent and, when invoked, passes that item to one of
 * three component calls chosen by kind. Kind 0 shows the dish details, 1 removes the dish, and any
 * other value adds it; invoke then returns y_2.a rather than anything from the component.
 */
package app.dishes.callbacks;

import feature.user.dishesForPoints.data.DishForPointsDto;

import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponent;

import kotlin.jvm.functions.Function0;

import sd.y_2;

public final class DishesCallback implements Function0 {
    public final DishesForPointsComponent component;

    /**
     * Any value other than 0 or 1, for example 2 or -1, falls to default and adds the dish.
     */
    public final int kind;

    public final DishForPointsDto point;

    public DishesCallback(DishesForPointsComponent dishesForPointsComponent, DishForPointsDto dishItem, int i) {
        this.kind = i;
        this.component = dishesForPointsComponent;
        this.point = dishItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        perform();
        return y_2.a;
    }

    private void perform() {
        switch (this.kind) {
            case 0:
                DishForPointsDto item = this.point;
                this.component.showDishDetails(item);
                return;
            case 1:
                DishForPointsDto removedItem = this.point;
                this.component.removeDish(removedItem);
                return;
            default:
                DishForPointsDto addedItem = this.point;
                this.component.addDish(addedItem);
                return;
        }
    }
}
