/*
 * Checks that ApiClient.service talks to the RecipeApiServer that StandIn runs, and that Gson maps
 * each answer onto the model classes. The list checks follow the server's filter. categorie must
 * equal a recipe's key exactly, zoek matches the title or the description, and when both are given
 * both must hold. The test also covers nullable fields, the numeric fields, the dutch_oven name
 * mapping, and an unknown id, which comes back as status 404.
 */
package nl.jalradex.berbq.data.repository

import kotlinx.coroutines.runBlocking
import nl.jalradex.berbq.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ApiClientTest {

    /**
     * StandIn.start starts a server only on its first call, so every test in the run shares one
     * server and one port.
     */
    @Before
    fun standIn() = StandIn.start()

    @Test
    fun readsRecipesCategoriesAndBbqDataFromTheApi() = runBlocking {
        val service = ApiClient.service
        assertEquals(6, service.getRecepten().body()!!.data!!.size)
        // The server compares categorie with equals, so the key must match exactly, here "vlees".
        assertEquals(listOf(1, 2), service.getRecepten(categorie = "vlees").body()!!.data!!.map { it.id })
        // zoek matches the title or the description, ignoring case.
        assertEquals(listOf(1, 5), service.getRecepten(zoek = "SAUS").body()!!.data!!.map { it.id })
        // Both filters apply at once: recipe 1 matches SAUS but is in vlees, so only recipe 5
        // remains.
        assertEquals(listOf(5), service.getRecepten(categorie = "saus", zoek = "saus").body()!!.data!!.map { it.id })

        val zalm = service.getRecept(id = 3).body()!!.data!!
        assertEquals("Gegrilde zalm met citroen", zalm.titel)
        // The salmon recipe has no base grams, so the nullable field reads null.
        assertNull(zalm.basisGramVlees)
        assertEquals(listOf("zalmfilet", "citroen", "dille"), zalm.ingredienten!!.map { it.naam })
        assertEquals(300.0, zalm.ingredienten!![0].hoeveelheid, 0.0)
        assertNull(zalm.ingredienten!![1].eenheid)
        assertEquals(0, zalm.ingredienten!![2].schaalbaar)
        assertEquals("Leg de zalm op een geweekte plank.", zalm.stappen!![0].omschrijving)
        // An unknown id gets status 404 with succes false, so the code is checked instead of the
        // body.
        assertEquals(404, service.getRecept(id = 99).code())

        assertEquals(listOf("vlees", "vis", "vegetarisch", "saus", "dessert"),
            service.getCategorieen().body()!!.data!!.map { it.naam })

        val bbq = service.getBbq().body()!!.data!!
        assertEquals(listOf("Maat", "Inhoud", "Briketten"), bbq.dutchOven.briketten.headers)
        assertEquals(listOf("Bakken", "2/3", "1/3"), bbq.dutchOven.verdeling.rijen[0])
        assertEquals(220, bbq.temperaturen[0].items[0].bbqVan)
        assertEquals("2 uur", bbq.bereidingstijden[1].items[0].perKilo)
    }
}
