// Stands in for android.support.v4.app.Fragment (Android support library 28): arouter-api 1.5.2
// hands route arguments to fragments of this type only, through setArguments. The app's fragments
// are androidx ones.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
