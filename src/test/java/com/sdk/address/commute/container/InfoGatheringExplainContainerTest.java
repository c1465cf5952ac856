/*
 * Checks that InfoGatheringExplainContainer inflates its explanation text into the given parent.
 * The text is appended after any existing children instead of replacing them or being returned
 * unattached.
 */
package com.sdk.address.commute.container;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.address.R;
import com.sdk.address.commute.ICommuteItemContract;
import com.sdk.poibase.AddressParam;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoGatheringExplainContainerTest {
    @Test
    public void explanationBlockIsAppendedToItsParent() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        View first = new View(context);
        // The existing child shows that the explanation lands at the end, not at index 0.
        parent.addView(first);
        // An empty anonymous ICommuteActivity and a blank AddressParam are enough for onCreateView
        // to build and attach the view.
        new InfoGatheringExplainContainer(new ICommuteItemContract.ICommuteActivity() { })
                .onCreateView(LayoutInflater.from(context), parent, new AddressParam<Object, Object>());
        assertEquals(2, parent.getChildCount());
        assertEquals(first, parent.getChildAt(0));
        assertEquals(context.getString(R.string.commute_info_gathering_explain),
                ((TextView) parent.getChildAt(1)).getText().toString());
    }
}
