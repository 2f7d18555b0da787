/*
 * Turns a dish event into a no-argument action on DishesForPointsComponentImpl, bound to one
 * DishItem and picked by kind. Kinds 0 and 3 call onDishClicked and kinds 1 and 4 call
 * onAddClicked. Kinds 2, 5 and any other value call onRemoveClicked, and every branch returns
 * Unit.
 */
package cabinet.dishes.lambdas;

import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponentImpl;

import kotlin.jvm.functions.Function0;

import catalog.DishItem;

import base.Unit;

public final class DishActionRunner implements Function0 {

    public final int kind;
    public final DishesForPointsComponentImpl owner;
    public final DishItem item;

    /**
     * owner and item are captured here, so the action targets this same item however much later it
     * runs.
     */
    public DishActionRunner(DishesForPointsComponentImpl owner, DishItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                this.owner.onDishClicked(this.item);
                return Unit.INSTANCE;
            }
            case 1: {
                this.owner.onAddClicked(this.item);
                return Unit.INSTANCE;
            }
            case 2: {
                this.owner.onRemoveClicked(this.item);
                return Unit.INSTANCE;
            }
            case 3: {
                this.owner.onDishClicked(this.item);
                return Unit.INSTANCE;
            }
            case 4: {
                this.owner.onAddClicked(this.item);
                return Unit.INSTANCE;
            }
            default: {
                this.owner.onRemoveClicked(this.item);
                return Unit.INSTANCE;
            }
        }
    }
}
