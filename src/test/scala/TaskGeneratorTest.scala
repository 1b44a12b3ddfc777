/*
 * Checks generateTasks on 40 visits by users 0 to 9: shops, then users, then visits and invites in
 * order with 100 queries mixed in.
 */
import org.junit.Assert._
import org.junit.Test

class TaskGeneratorTest {

  @Test def generatesTheAddTasksThenMixesInTheQueries(): Unit = {
    val shops = List(Shop(1, 0, 0), Shop(2, 1, 1))
    val visits = (1 to 40).toList.map(i => Visit(i, i, i % 10, 1 + i % 2, -1))
    val tasks = TaskGenerator.generateTasks(visits, shops, 100)

    assertEquals(shops.map(AddShop), tasks.take(2))
    // Users come shuffled, so only the set is fixed.
    assertEquals((0 to 9).map(u => AddUser(User(u))).toSet, tasks.slice(2, 12).toSet)
    val (adds, queries) = tasks.drop(12).partition(t => t.isInstanceOf[AddVisit] || t.isInstanceOf[AddInvite])
    val invites = adds.collect { case AddInvite(i) => i }
    assertEquals(visits.map(AddVisit) ++ invites.map(AddInvite), adds)
    // No invitee may have been seen before, which keeps the invites in trees.
    invites.foldLeft(Set.empty[Int]) { (seen, i) =>
      assertTrue(s"$i", i.invitor >= 0 && i.invitor <= 9 && !seen(i.invitee) && i.invitor != i.invitee)
      seen + i.invitor + i.invitee
    }

    assertEquals(100, queries.size)
    assertEquals(5, queries.map(_.getClass).toSet.size)
    assertTrue(queries.forall { case UsersWithBestBuyDiscountRate(k) => k >= 1 && k <= 10; case _ => true })
    // With no visits there are no users or adds, so only the 20 queries remain.
    assertEquals(20, TaskGenerator.generateTasks(Nil, Nil, 20).size)
  }
}
