// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for the app (the compiler does not run here): it merges the app's mapper.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app's com.client.de.DataBinderMapperImpl and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Looked up by name: the app's mapper joins the build with its screens.
        try {
            addMapper((DataBinderMapper) Class.forName("com.client.de.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // not in the build yet: no app layout has a binding
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
