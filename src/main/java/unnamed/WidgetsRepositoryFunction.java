/*
 * Binds a widgets repository into a Kotlin Function1 whose variant picks one of six repository
 * steps. Depending on the step, the input is cast to a widget info response, a Unit, a widget
 * entity or a widget model, and passed with the repository to that step.
 */
package unnamed;

import com.altevik.android.data.api.models_kt.widgets.WidgetInfoResponse;
import com.altevik.android.data.db_kt.widgets.entities.WidgetEntity;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl;
import com.altevik.android.domain.model_kt.widgets.WidgetModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetsRepositoryFunction implements Function1 {
    // Picks which call invoke forwards to.
    public final int variant;
    public final WidgetsRepositoryImpl repository;

    /**
     * The argument is named index but only selects the step; any value outside 0 to 4 goes to the
     * final widget-entity step.
     */
    public WidgetsRepositoryFunction(WidgetsRepositoryImpl repository, int index) {
        this.variant = index;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object input) {
        switch (variant) {
            case 0:
                return WidgetsRepositoryImpl.mapWidgetInfo(this.repository, (WidgetInfoResponse) input);
            case 1:
                // The Unit input carries no data; it only triggers this step.
                return WidgetsRepositoryImpl.onWidgetsUpdated(this.repository, (Unit) input);
            case 2:
                return WidgetsRepositoryImpl.mapWidgetEntity(this.repository, (WidgetEntity) input);
            case 3:
                return WidgetsRepositoryImpl.mapWidgetModel(this.repository, (WidgetModel) input);
            case 4:
                return WidgetsRepositoryImpl.saveWidgetModel(this.repository, (WidgetModel) input);
            default:
                return WidgetsRepositoryImpl.saveWidgetEntity(this.repository, (WidgetEntity) input);
        }
    }
}
