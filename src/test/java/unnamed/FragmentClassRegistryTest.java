/*
 * Checks that FragmentClassRegistry.loadFragmentClass maps a position to its fragment class, and
 * gives null rather than throwing for a position with no class in the build.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeEFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentClassRegistryTest {

    @Test
    public void theClassAtAPositionOrNullWhereItIsNotInTheBuild() {
        assertEquals(MoreFragment.class, FragmentClassRegistry.loadFragmentClass(9));
        assertEquals(HomeEFragment.class, FragmentClassRegistry.loadFragmentClass(73));
        assertNull(FragmentClassRegistry.loadFragmentClass(0));
    }
}
