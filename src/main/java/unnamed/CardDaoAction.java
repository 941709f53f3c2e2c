package unnamed;

import androidx.sqlite.SQLiteConnection;

import ir.solvetro.kartam.dto.CardInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one DAO write on the connection passed in. A field of 0 inserts, 1 deletes and anything
 * else updates. Always returns Unit.
 */
public final class CardDaoAction implements Function1 {
   public final int field;
   public final CardDao_Impl daoHolder;
   public final CardInfo entity;

   public CardDaoAction(CardDao_Impl daoHolder, CardInfo entity, int field) {
      this.field = field;
      this.daoHolder = daoHolder;
      this.entity = entity;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.field;
      Unit unit = Unit.INSTANCE;
      CardInfo entity = this.entity;
      CardDao_Impl dao = this.daoHolder;
      SQLiteConnection connection = (SQLiteConnection)value;
      switch(mode) {
      case 0:
         dao.insertAdapter.insert(connection, entity);
         break;
      case 1:
         dao.deleteAdapter.handle(connection, entity);
         break;
      default:
         dao.updateAdapter.handle(connection, entity);
      }

      return unit;
   }
}
