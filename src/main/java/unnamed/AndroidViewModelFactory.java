/*
 * Creates BaseViewModel instances by reflection. Subclasses of AppViewModel get an Application
 * passed to their constructor, and every other class goes to SizeKt.instantiate. The Application
 * comes from the constructor field or, when that field is null, from the extras map under
 * applicationKey. create needs the field, while createWithExtras can use either source.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ProviderFactory {

    public final Application application;

    public AndroidViewModelFactory(Application application) {
        super((byte) 1);
        this.application = application;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        // A null field means create has no Application to pass, so it throws instead of falling
        // back to the extras path.
        if (application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return createWithApplication(modelClass, application);
    }


    @Override
    public final BaseViewModel createWithExtras(
        Class modelClass, ExtrasBundle extras) {
        // An Application given at construction takes priority over any Application stored in the
        // extras.
        if (application != null) {
            return create(modelClass);
        }

        Application application = (Application) extras.map.get(applicationKey);
        if (application != null) {
            return createWithApplication(modelClass, application);
        } else {
            // Without an Application, only AppViewModel subclasses are rejected. Other classes are
            // still built through SizeKt.instantiate.
            if (AppViewModel.class.isAssignableFrom(modelClass)) {
                ContinuationUtils.illegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
                return null;
            }
            return SizeKt.instantiate(modelClass);
        }

    }

    public final BaseViewModel createWithApplication(
        Class modelClass, Application application) {
        if (AppViewModel.class.isAssignableFrom(modelClass)) {
            BaseViewModel viewModel;
            try {
                // getConstructor finds only a public constructor that takes exactly one
                // Application. Each reflective failure below is handed to ErrorUtils.cannotCreate
                // along with the class.
                Constructor<?> constructor = modelClass.getConstructor(Application.class);
                viewModel = (BaseViewModel) constructor.newInstance(application);
            } catch (NoSuchMethodException e) {
                ErrorUtils.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                ErrorUtils.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                ErrorUtils.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                ErrorUtils.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            }
            // Dereferencing the new instance makes a null result throw NullPointerException before
            // it is returned.
            viewModel.getClass();
            return viewModel;
        }
        return SizeKt.instantiate(modelClass);
    }

    public static AndroidViewModelFactory instance;

    public static final ExtraKey applicationKey = ContextKeys.application;
}
