package unnamed;

import androidx.sqlite.SQLiteConnection;

import ir.solvetro.kartam.dto.CardInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one DAO write on the connection passed in. A kind of 0 inserts, 1 deletes and anything
 * else updates. Always returns Unit.
 */
public final class CardDaoAction implements Function1<SQLiteConnection, Unit> {
   public final int kind;
   public final CardDao_Impl dao;
   public final CardInfo entity;

   public CardDaoAction(CardDao_Impl dao, CardInfo entity, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public final Unit invoke(SQLiteConnection connection) {
      switch(kind) {
      case 0:
         dao.insertAdapter.insert(connection, entity);
         break;
      case 1:
         dao.deleteAdapter.handle(connection, entity);
         break;
      default:
         dao.updateAdapter.handle(connection, entity);
      }

      return Unit.INSTANCE;
   }
}
