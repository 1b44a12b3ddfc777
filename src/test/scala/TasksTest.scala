import org.junit.Assert._
import org.junit.Test

import java.io.ByteArrayOutputStream
import scala.collection.mutable

class TasksTest {
  val state = ApplicationState(mutable.Buffer.empty, mutable.HashMap.empty, mutable.HashMap.empty, mutable.Buffer.empty)

  // Solves the tasks in turn on the state and returns the lines they print.
  def solve(tasks: Task*): List[String] = {
    val out = new ByteArrayOutputStream
    Console.withOut(out)(tasks.foreach(_.solve(state)))
    out.toString.split("\n").toList
  }

  // Users 1 to 7; the invites make the groups {2, 1, 3, 7}, a chain 2-1-3-7, and {4, 5, 6}.
  def fill(): Unit = solve((1 to 7).map(u => AddUser(User(u))) ++
    List((1, 10), (1, 30), (2, -1), (3, 20), (4, 0), (5, -1), (5, 50), (6, -1)).zipWithIndex.map {
      case ((user, discount), i) => AddVisit(Visit(i, i, user, 1, discount))
    } ++
    List((2, 1), (1, 3), (3, 7), (4, 5), (4, 6)).map(p => AddInvite(Invite(p._1, p._2))): _*)

  @Test def addShopReplacesTheShopWithTheSameId(): Unit = {
    assertEquals(List("1 1 2.5 3.0", "1 1 4.0 5.0"), solve(AddShop(Shop(1, 2.5, 3)), AddShop(Shop(1, 4, 5))))
    assertEquals(Map(1 -> Shop(1, 4, 5)), state.stores.toMap)
  }

  @Test def addUserOverwritesTheUserWithTheSameId(): Unit = {
    assertEquals(List("2 2", "2 2"), solve(AddUser(User(2)), AddUser(User(2))))
    assertEquals(Map(2 -> User(2)), state.users.toMap)
  }

  @Test def bestBuyDiscountRateRanksByRateThenId(): Unit = {
    fill()
    // 4: 1/0 is Infinity; 1: 2/40 and 3: 1/20 tie, lower id first; 5: 1/50; 2 and 6 never bought.
    assertEquals(List("7 3 3 4 1 3"), solve(UsersWithBestBuyDiscountRate(3)))
  }

  // Groups print in the map's iteration order: group 4 before group 1.
  @Test def distinctGroupsPrintsTheirSizes(): Unit = {
    fill()
    assertEquals(List("12 2 3 4"), solve(DistinctGroupsOfUsers()))
    // 8 brings 4's group along; 7 inviting 5 joins both groups; 5 inviting 2 adds no one twice.
    assertEquals(List("4 8 4", "12 2 4 4", "4 7 5", "4 5 2", "12 1 8"), solve(AddInvite(Invite(8, 4)),
      DistinctGroupsOfUsers(), AddInvite(Invite(7, 5)), AddInvite(Invite(5, 2)), DistinctGroupsOfUsers()))
  }

  @Test def userWithMostInvites(): Unit = {
    fill()
    assertEquals(List("13 4"), solve(UserWithMostInvites()))
  }

  @Test def longestInviteChain(): Unit = {
    fill()
    assertEquals(List("14 3"), solve(LongestInviteChainSize()))
  }

  @Test def averageVisitsPerUserForEachGroup(): Unit = {
    fill()
    // Group 4: 4 visits by 3 users; group 1: 4 visits by 4 users.
    assertEquals(List("16 2 4 1.3333333333333333 1 1.0"), solve(AverageVisitsPerUserForEachGroup()))
  }

  @Test def noUsersAndNoInvites(): Unit =
    assertEquals(List("13 -1", "14 0"), solve(UserWithMostInvites(), LongestInviteChainSize()))
}
