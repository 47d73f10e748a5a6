/*
 * Checks MobileSpecsTask against the local server for its three query types and for an error
 * reply. The request helper builds a BrandModel query, runs the task and waits on a Catcher. Type
 * 1 lists brands, type 2 lists one brand's models, and type 3 fetches one model's specs by id. The
 * id for the type 3 query is taken from the type 2 answer.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.payload.BrandModel;
import cn.eltavel.helper.response.PhoneBrandGroup;
import cn.eltavel.server.XiaobaiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MobileSpecsTaskTest {

    @Rule
    public LocalServer local = new LocalServer();

    /**
     * Parameters a query type does not use are passed as null or -1.
     */
    private LocalServer.Catcher<PhoneBrandGroup> request(int type, String brand, int modelId) throws Exception {
        BrandModel query = new BrandModel();
        query.setType(type);
        query.setBrandZH(brand);
        query.setModelid(modelId);
        MobileSpecsTask task = new MobileSpecsTask(RuntimeEnvironment.getApplication(), query);
        LocalServer.Catcher<PhoneBrandGroup> catcher = new LocalServer.Catcher<PhoneBrandGroup>();
        task.setListener(catcher);
        task.execute();
        return catcher.await();
    }

    @Test
    public void loadsBrandsModelsOfABrandAndSpecsOfAModel() throws Exception {
        // Type 1 asks for the brand list; it must contain the brand that the next query uses.
        assertTrue(request(1, null, -1).result.getBrands().contains("华为"));

        // Type 2 uses the brand name, and the reply must report type 2 and the server's two models
        // for that brand.
        PhoneBrandGroup models = request(2, "华为", -1).result;
        assertEquals(2, models.getType());
        assertEquals(2, models.getModels().size());
        assertEquals("荣耀7", models.getModels().get(0).getName());

        // Type 3 uses the model id from the type 2 reply, so the specs belong to the first model
        // listed.
        PhoneBrandGroup specs = request(3, null, models.getModels().get(0).getId()).result;
        assertEquals("PLK-AL10", specs.getSpecs().getModel());
        assertEquals("Mali-T628 MP4", specs.getSpecs().getGraphicalController());
    }

    @Test
    public void anErrorStatusReachesOnError() throws Exception {
        // The server has no model with id 99, so the task must call onError instead of onResult.
        LocalServer.Catcher<PhoneBrandGroup> catcher = request(3, null, 99);
        assertTrue(catcher.error);
        // The error code passed to the handler is the server's NOT_FOUND value.
        assertEquals(XiaobaiServer.NOT_FOUND, catcher.code);
    }
}
