package fragment;

import java.util.List;

/** Gives the items a list screen shows. */
public interface FragmentClickListener {

    List getList();
}
