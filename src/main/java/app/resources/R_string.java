package app.resources;

import com.example.remotta_lxx.R;

public abstract class R_string {
    /**
     * Not final, like the other resource classes here; each holds the R.string value of its name.
     */
    public static int controlxmlopen = R.string.controlxmlopen;
    public static int controlxmlclose = R.string.controlxmlclose;
}
