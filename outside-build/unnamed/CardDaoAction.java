package unnamed;

/**
 * Runs one DAO write on the connection passed in. A field of 0 inserts, 1 deletes and anything
 * else updates. Always returns Unit.
 */
public final class CardDaoAction implements AnimationCallback {
   public final int field;
   public final CardDao daoHolder;
   public final CardInfo entity;

   public CardDaoAction(CardDao daoHolder, CardInfo entity, int field) {
      this.field = field;
      this.daoHolder = daoHolder;
      this.entity = entity;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.field;
      Unit unit = Unit.INSTANCE;
      CardInfo entity = this.entity;
      CardDao dao = this.daoHolder;
      DatabaseConnection connection = (DatabaseConnection)value;
      switch(mode) {
      case 0:
         InsertAdapter insertAdapter = dao.insertAdapter;
         // nullif(?, 0) stores an id of 0 as NULL. OR ABORT makes a constraint clash fail the
         // insert.
         StatementHolder statement = connection.prepare("INSERT OR ABORT INTO `cards` (`id`,`name`,`name_en`,`number`,`shaba_number`,`account_number`,`branch_code`,`branch_name`,`exp_month`,`exp_year`,`cvv2`,`first_code`,`bank`,`bank_app_username`,`bank_app_password`,`account_type`,`comment`,`owned`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

         try {
            insertAdapter.bind(statement, entity);
            statement.step();
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               ComposeUtils2.closeFinally(statement, error);
            }
         }

         ComposeUtils2.closeFinally(statement, (Throwable)null);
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
